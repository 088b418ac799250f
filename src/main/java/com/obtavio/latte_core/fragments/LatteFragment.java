/*
 * Extends BaseFragment with helpers for colors, keyboard hiding, starting activities and a lazily
 * created StateView that wraps one subview. Subclasses turn the state layer on by overriding
 * needWrapViewId() with a view id. Each show* call then builds the wrapper on first use through
 * isInitStateView() and switches it between loading, empty, retry and content. The fragment also
 * uses FragmentTransitionAnimator for its transitions and passes activity results on to its child
 * fragments.
 */
package com.obtavio.latte_core.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.github.nukc.stateview.StateView;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import androidx.core.content.ContextCompat;


public abstract class LatteFragment extends BaseFragment {

    /**
     * Created lazily by isInitStateView; null until a show* call runs with a nonzero wrap id.
     */
    private StateView mStateView;

    public int getColor(int colorId) {
        // Falls back to white when detached, where getContext() is null.
        if (getContext() == null)
            return Color.WHITE;
        return ContextCompat.getColor(getContext(), colorId);
    }

    public <T extends LatteFragment> T getParentFragments() {
        // Unchecked cast to whatever T the caller expects; a parent of another type fails with
        // ClassCastException at the caller, and no parent gives null.
        return (T) getParentFragment();
    }


    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // isAdded() guards against use before attach, when getCurrentActivity() would be null.
        if (isAdded() && KeyboardUtils.isSoftInputVisible(getCurrentActivity())) {
            KeyboardUtils.hideSoftInput(getCurrentActivity());
        }
    }

    public boolean isInitStateView() {
        // 0 means no wrap target, so every show* call becomes a no-op.
        if (needWrapViewId() == 0)
            return false;
        if (mStateView == null) {
            // Wraps the view found by $, so this must run after onCreateView or $ throws; the
            // listeners forward to the overridable hooks below.
            mStateView = StateView.wrap($(needWrapViewId()));
            mStateView.setOnInflateListener((layoutId, view) -> {
                onStateViewInflate(layoutId, view);
            });
            mStateView.setOnRetryClickListener(() -> {
                onStateViewRetryClick();
            });
        }
        return true;
    }

    /**
     * 设置需要包裹状态布局的视图id
     */
    public int needWrapViewId() {
        // Override with the id of a view inside the layout to enable the state view.
        return 0;
    }


    public void onStateViewInflate(int layoutId, View view) {

    }

    public void onStateViewRetryClick() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the same result on to every child fragment, so children receive results delivered
        // to this fragment.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Replaces the delegate's default animator with the custom transition set.
        return new FragmentTransitionAnimator();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void openActivity(Class<?> activity) {
        openActivity(activity, null);
    }

    public void openActivity(Class<?> activity, Bundle bundle) {
        // Needs an attached fragment, since the activity is both the Intent's context and the one
        // that starts it.
        Intent mIntent = new Intent(getCurrentActivity(), activity);
        if (bundle != null) {
            mIntent.putExtras(bundle);
        }
        getCurrentActivity().startActivity(mIntent);
    }

    /**
     * Each show* method returns quietly when needWrapViewId() is 0; showSuccess reveals the
     * wrapped content itself.
     */
    public void showEmpty() {
        if (!isInitStateView()) return;
        mStateView.showEmpty();
    }


    public void showLoading() {
        if (!isInitStateView()) return;
        mStateView.showLoading();
    }

    public void showRetry() {
        if (!isInitStateView()) return;
        mStateView.showRetry();
    }


    public void showSuccess() {
        if (!isInitStateView()) return;
        mStateView.showContent();
    }

}
