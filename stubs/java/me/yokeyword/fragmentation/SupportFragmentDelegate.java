package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for Fragmentation's SupportFragmentDelegate (me.yokeyword.fragmentation, not served
 * here), written from BaseFragment's calls. It starts and pops fragments in the fragment manager
 * its fragment is in, and tells the fragment when it becomes visible to the user (resumed, not
 * hidden, user-visible and inside a visible parent): onLazyInitView before the first
 * onSupportVisible of each view, then onSupportVisible/onSupportInvisible on every change.
 */
public class SupportFragmentDelegate {
    private static final String ANIMATOR_KEY = "fragmentation_animator";

    private final ISupportFragment mSupportF;
    private final Fragment mFragment;
    private FragmentActivity mActivity;
    private TransactionDelegate mTransactions;
    private FragmentAnimator mAnimator;
    private Bundle mSaveInstanceState;
    private boolean mSupportVisible;
    private boolean mLazyInitDone;
    private boolean mEnterAnimating;
    private boolean mEnterEnded;

    ISupportFragment resultTarget;
    boolean hasResult;
    int resultCode;
    Bundle resultData;
    Bundle newBundle;

    public SupportFragmentDelegate(ISupportFragment support) {
        mSupportF = support;
        mFragment = (Fragment) support;
    }

    public void onAttach(Activity activity) {
        mActivity = (FragmentActivity) activity;
        mTransactions = ((ISupportActivity) activity).getSupportDelegate().transactions();
    }

    public FragmentActivity getActivity() {
        return mActivity;
    }

    public void onCreate(Bundle savedInstanceState) {
        mSaveInstanceState = savedInstanceState;
        if (savedInstanceState != null) mAnimator = savedInstanceState.getParcelable(ANIMATOR_KEY);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mSaveInstanceState = savedInstanceState;
        mTransactions.post(() -> {
            if (!mEnterAnimating) enterEnded();
        });
    }

    private void enterEnded() {
        if (mEnterEnded) return;
        mEnterEnded = true;
        mSupportF.onEnterAnimationEnd(mSaveInstanceState);
    }

    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (!enter || nextAnim == 0 || mEnterEnded) return null;
        Animation animation = AnimationUtils.loadAnimation(mActivity, nextAnim);
        mEnterAnimating = true;
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mEnterAnimating = false;
                enterEnded();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animation;
    }

    public void onResume() {
        updateVisible();
    }

    public void onPause() {
        updateVisible();
    }

    public void onHiddenChanged(boolean hidden) {
        updateVisible();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        updateVisible();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(ANIMATOR_KEY, getFragmentAnimator());
    }

    public void onDestroyView() {
        mLazyInitDone = false;
    }

    /**
     * Empty here, so a result reaches its target when the pop runs; Fragmentation hands a started
     * fragment's result over from its onDestroy.
     */
    public void onDestroy() {
    }

    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    /** Dispatches a change of visibility to the fragment and then to its child fragments. */
    void updateVisible() {
        boolean visible = shouldBeVisible();
        if (visible == mSupportVisible) return;
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                mSupportF.onLazyInitView(mSaveInstanceState);
            }
            mSupportF.onSupportVisible();
        } else {
            mSupportF.onSupportInvisible();
        }
        if (mFragment.getHost() == null) return;
        for (Fragment child : mFragment.getChildFragmentManager().getFragments()) {
            if (child instanceof ISupportFragment) ((ISupportFragment) child).getSupportDelegate().updateVisible();
        }
    }

    private boolean shouldBeVisible() {
        if (!mFragment.isResumed() || mFragment.isHidden() || !mFragment.getUserVisibleHint()) return false;
        Fragment parent = mFragment.getParentFragment();
        if (parent instanceof ISupportFragment) return ((ISupportFragment) parent).isSupportVisible();
        return parent == null || parent.isVisible();
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public boolean onBackPressedSupport() {
        return false;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        // This default animator has all four resources at 0, so transitions play no animation;
        // Fragmentation instead returns a copy of the host activity's animator.
        return new FragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (mAnimator == null) mAnimator = mSupportF.onCreateFragmentAnimator();
        return mAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mAnimator = fragmentAnimator;
    }

    /** Kept until this fragment is popped; then the fragment it was started from gets it. */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        // Fragmentation ignores a result unless the fragment was started with startForResult; this
        // stub keeps every result and gives it, with request code 0, to the fragment it was
        // started over.
        hasResult = true;
        this.resultCode = resultCode;
        resultData = bundle;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** The arguments the fragment found by start(fragment, SINGLETOP or SINGLETASK) receives. */
    public void putNewBundle(Bundle newBundle) {
        this.newBundle = newBundle;
    }

    public void onNewBundle(Bundle args) {
    }

    public ExtraTransaction extraTransaction() {
        // The handle returned here has no options, while Fragmentation's ExtraTransaction carries
        // setters such as setTag and setCustomAnimations that change the next transaction.
        return new ExtraTransaction();
    }

    public void post(Runnable runnable) {
        mTransactions.post(runnable);
    }

    public void enqueueAction(Runnable runnable) {
        mTransactions.enqueue(mFragment.getParentFragmentManager(), runnable);
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        mTransactions.start(mFragment.getParentFragmentManager(), toFragment, launchMode);
    }

    public void startWithPop(ISupportFragment toFragment) {
        mTransactions.startWithPop(mFragment.getParentFragmentManager(), toFragment);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        mTransactions.startWithPopTo(mFragment.getParentFragmentManager(), toFragment, targetFragmentClass, includeTargetFragment);
    }

    public void pop() {
        mTransactions.pop(mFragment.getParentFragmentManager());
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment, null);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        mTransactions.popTo(mFragment.getParentFragmentManager(), targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }
}
