/*
 * Base fragment that routes lifecycle callbacks and navigation calls to a SupportFragmentDelegate
 * from the Fragmentation library, giving subclasses its stack navigation, visibility and animation
 * handling. Subclasses supply their layout through setLayout(), which onCreateView turns into the
 * root view, and then receive that view in onBindView. The root view is kept in mRootView, and the
 * $ and findViewById helpers search only inside it. The hosting activity is captured in onAttach
 * from the delegate and exposed as _mActivity and through getCurrentActivity().
 */
package com.obtavio.latte_core.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.obtavio.latte_core.activities.BaseActivty;
import com.trello.rxlifecycle4.components.support.RxFragment;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseFragment extends RxFragment implements ISupportFragment {

    /**
     * Set in onAttach; null before the fragment is attached.
     */
    public FragmentActivity _mActivity;
    /**
     * Created with the fragment itself; the ISupportFragment methods below forward to this one
     * instance, so they all share its state.
     */
    private final SupportFragmentDelegate DELEGATE = new SupportFragmentDelegate(this);
    /**
     * Assigned in onCreateView and null until then.
     */
    private View mRootView = null;

    /**
     * Looks up a child of the root view; calling it before onCreateView throws
     * NullPointerException instead of returning null. findViewById below behaves the same way.
     */
    public <T extends View> T $(int id) {
        if (mRootView == null)
            throw new NullPointerException("rootView is null");
        return mRootView.findViewById(id);
    }

    /**
     * fragment中的扩展方法
     **/
    public final BaseActivty getCurrentActivity() {
        // Unchecked cast: throws ClassCastException if the host activity is not a BaseActivty, and
        // returns null before onAttach.
        return (BaseActivty) _mActivity;
    }

    @Override
    public void enqueueAction(Runnable runnable) {
        DELEGATE.enqueueAction(runnable);
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return DELEGATE.extraTransaction();
    }

    public <T extends View> T findViewById(int id) {
        if (mRootView == null)
            throw new NullPointerException("rootView is null");
        return mRootView.findViewById(id);
    }


    @Override
    public FragmentAnimator getFragmentAnimator() {
        return DELEGATE.getFragmentAnimator();
    }

    @NonNull
    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return DELEGATE;
    }

    @Override
    public final boolean isSupportVisible() {
        return DELEGATE.isSupportVisible();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // On the way in, the framework's super call runs before the delegate's; onDestroy and
        // onDestroyView below use the reverse order.
        super.onActivityCreated(savedInstanceState);
        DELEGATE.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the context to Activity, so attaching with a non-Activity context throws
        // ClassCastException; _mActivity is then read from the delegate rather than from context.
        DELEGATE.onAttach((Activity) context);
        _mActivity = DELEGATE.getActivity();
    }

    @Override
    public boolean onBackPressedSupport() {
        return DELEGATE.onBackPressedSupport();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DELEGATE.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return DELEGATE.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return DELEGATE.onCreateFragmentAnimator();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setLayout() is called up to three times here, so it should return the same value each
        // time. An Integer is inflated as a layout id without attaching to container; a View is
        // used as-is; anything else, including null, throws ClassCastException.
        if (setLayout() instanceof Integer)
            mRootView = inflater.inflate((Integer) setLayout(), container, false);
        else if (setLayout() instanceof View)
            mRootView = (View) setLayout();
        else
            throw new ClassCastException("type of setLayout() must be int or View");
        return mRootView;
    }

    @Override
    public void onDestroy() {
        // Delegate cleanup runs before super, the reverse of the creation callbacks.
        DELEGATE.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        DELEGATE.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        DELEGATE.onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        DELEGATE.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        DELEGATE.onHiddenChanged(hidden);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        DELEGATE.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onNewBundle(Bundle args) {
        DELEGATE.onNewBundle(args);
    }

    @Override
    public void onPause() {
        super.onPause();
        DELEGATE.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        DELEGATE.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DELEGATE.onSaveInstanceState(outState);
    }

    @Override
    public void onSupportInvisible() {
        DELEGATE.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        DELEGATE.onSupportVisible();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the root view exists, so $ and findViewById work inside onBindView; the
        // argument order is swapped relative to onViewCreated.
        onBindView(savedInstanceState, view);
    }

    /**
     * Must return either a layout resource id (boxed as Integer) or a ready View; see onCreateView
     * for how each is used.
     */
    public abstract Object setLayout();

    public abstract void onBindView(@Nullable Bundle savedInstanceState, View view);

    /**
     * The navigation methods from here on forward to the delegate, which manages the fragment
     * stack.
     */
    public void pop() {
        DELEGATE.pop();
    }

    /**
     * includeTargetFragment decides whether the fragment of targetFragmentClass is popped as well.
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        DELEGATE.popTo(targetFragmentClass, includeTargetFragment);
    }

    @Override
    public void post(Runnable runnable) {
        DELEGATE.post(runnable);
    }

    @Override
    public void putNewBundle(Bundle newBundle) {
        DELEGATE.putNewBundle(newBundle);
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        DELEGATE.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        DELEGATE.setFragmentResult(resultCode, bundle);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        DELEGATE.setUserVisibleHint(isVisibleToUser);
    }

    public void start(ISupportFragment toFragment) {
        DELEGATE.start(toFragment);
    }

    public void startWithPop(ISupportFragment toFragment) {
        DELEGATE.startWithPop(toFragment);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        DELEGATE.startWithPopTo(toFragment, targetFragmentClass, includeTargetFragment);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        DELEGATE.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        DELEGATE.start(toFragment, launchMode);
    }

}
