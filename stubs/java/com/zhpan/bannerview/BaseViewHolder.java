package com.zhpan.bannerview;

import android.view.View;

/**
 * Stand-in for BannerViewPager's page holder (the BannerViewPager library is not served here): one
 * page's view, inflated from the adapter's layout, with a lookup of the views in it.
 */
public class BaseViewHolder {
    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public <V extends View> V findViewById(int id) {
        return itemView.findViewById(id);
    }
}
