package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BannerViewPager's adapter base (the BannerViewPager library is not served here):
 * holds the banner items; a subclass gives the page layout and binds one item into a page.
 */
public abstract class BaseBannerAdapter<T> {
    private final List<T> data = new ArrayList<>();

    public List<T> getData() {
        return data;
    }

    void setData(List<? extends T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
    }

    BaseViewHolder createViewHolder(ViewGroup parent) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    /** The layout of one page. */
    protected abstract int getLayoutId();

    /** Binds item data, at position of pageSize items, into the page of holder. */
    protected abstract void bindData(BaseViewHolder holder, T data, int position, int pageSize);
}
