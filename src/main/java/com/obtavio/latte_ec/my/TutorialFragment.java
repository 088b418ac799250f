package com.obtavio.latte_ec.my;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.my.bean.TutorialTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import codec.StringDecoder;

import res.IdRes;
import res.LayoutIds;

import com.hjq.bar.OnTitleBarListener;

import tutorial.TutorialAdapter;

public class TutorialFragment extends LatteFragment {

    public TitleBar titleBar;

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        titleBar = $(IdRes.titleBar);
        titleBar.setPadding(0, LatteCache.getStatusBarHeight(), 0, 0);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                pop();
            }
        });

        RecyclerView tutorial_recyclerView = $(IdRes.recyclerView);
        tutorial_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<TutorialTypeBean, BaseViewHolder> mAdapter = new TutorialAdapter(this);
        tutorial_recyclerView.setAdapter(mAdapter);

        List<TutorialTypeBean> data = new ArrayList<>();
        TutorialTypeBean item = new TutorialTypeBean(StringDecoder.decode(""), 1);
        data.add(item);
        item = new TutorialTypeBean(StringDecoder.decode(""), 2);
        data.add(item);
        item = new TutorialTypeBean(StringDecoder.decode(""), 3);
        data.add(item);

        mAdapter.setList(data);
    }


    @Override
    public Object setLayout() {
        return LayoutIds.fragment_tutorial;
    }


}
