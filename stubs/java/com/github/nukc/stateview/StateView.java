package com.github.nukc.stateview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.main.R;

/**
 * Stand-in for StateView (com.github.nukc.stateview, not served here), written from
 * LatteFragment's calls: wraps one view and shows a loading, empty or retry layout in its place
 * until showContent().
 */
public class StateView extends FrameLayout {

    public interface OnInflateListener {
        void onInflate(int layoutId, View view);
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    private final View content;
    private final SparseArray<View> states = new SparseArray<>();
    private OnInflateListener inflateListener;
    private OnRetryClickListener retryClickListener;

    private StateView(Context context, View content) {
        super(context);
        this.content = content;
        setVisibility(GONE);
    }

    /** Puts view and a new StateView into a frame that takes view's place in its parent. */
    public static StateView wrap(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = parent.indexOfChild(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        parent.removeViewAt(index);
        FrameLayout frame = new FrameLayout(view.getContext());
        frame.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        StateView stateView = new StateView(view.getContext(), view);
        frame.addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        parent.addView(frame, index, params);
        return stateView;
    }

    public void setOnInflateListener(OnInflateListener listener) {
        inflateListener = listener;
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        retryClickListener = listener;
    }

    public void showLoading() {
        show(R.layout.stateview_loading);
    }

    public void showEmpty() {
        show(R.layout.stateview_empty);
    }

    public void showRetry() {
        show(R.layout.stateview_retry);
    }

    public void showContent() {
        setVisibility(GONE);
        content.setVisibility(VISIBLE);
    }

    private void show(int layoutId) {
        View state = states.get(layoutId);
        if (state == null) {
            state = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            if (layoutId == R.layout.stateview_retry) {
                state.setOnClickListener(v -> {
                    if (retryClickListener != null) retryClickListener.onRetryClick();
                });
            }
            addView(state);
            states.put(layoutId, state);
            if (inflateListener != null) inflateListener.onInflate(layoutId, state);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == state ? VISIBLE : GONE);
        }
        content.setVisibility(INVISIBLE);
        setVisibility(VISIBLE);
    }
}
