/*
 * Extends a list view so that it asks for more data when the user stops scrolling at the end of
 * the list. Each constructor registers the view as its own scroll listener. The
 * setOnScrollListener override stores an outside listener and forwards events to it, rather than
 * replacing the view's own handling. onScroll records where the visible window ends, and
 * onScrollStateChanged compares that with the item count once scrolling goes idle, then fires the
 * load-more callback. The loading flag blocks repeat requests until the caller invokes
 * resetLoading.
 */
package com.jalradex.thirdparty.ad.tt.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import listener.LoadMoreListener;

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {
    public AbsListView.OnScrollListener scrollListener;
    public boolean loading = false;

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // For example, a first visible item of 10 with 5 showing gives 15, which matches a total
        // of 15 when the last row is on screen.
        visibleEnd = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
        // Only the change to idle triggers a load, so a fling that passes the end fires only once
        // it stops.
        if (visibleEnd == totalItemCount && scrollState == SCROLL_STATE_IDLE) {
            if (loadMoreListener != null && !loading) {
                loading = true;
                loadMoreListener.onLoadMore();
            }
        }
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public LoadMoreListener loadMoreListener;
    public Context context;

    public LoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public int visibleEnd;
    public int totalItemCount;

    public LoadMoreListView(Context context) {
        super(context);
        init(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public final void init(Context context) {
        // Calls the superclass setter directly, because this class's override would only store the
        // listener without attaching it.
        super.setOnScrollListener(this);
        this.context = context;
    }

    public void resetLoading() {
        this.loading = false;
    }

}
