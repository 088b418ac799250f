package app.voice2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;
import com.obtavio.latte_ec.voice.bean.BannerBean;
import com.obtavio.latte_ec.voice.bean.RecommendedBean;
import com.blankj.utilcode.util.ConvertUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

import com.rxjava.rxlife.RxLife;

import app.color.ColorIds;
import res.IdRes;
import res.LayoutIds;
import res.PagerAdapter;

import app.adapter.BannerAdapter;
import adapter.HeadAdapter;

import codec.StringDecoder;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class RecommendedFragment extends LatteFragment {

    public RecommendedBean recommended;
    public HeadAdapter headAdapter;
    public ViewPager viewPager;
    public List<LatteFragment> pages;
    public BannerViewPager banner;

    public static RecommendedFragment newInstance(Bundle args) {
        final RecommendedFragment fragment = new RecommendedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return LayoutIds.fragment_voice_package_item;
    }

    public ViewGroup container;

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        Bundle args = getArguments();
        if (args != null) {
            recommended = (RecommendedBean) args.getSerializable(StringDecoder.decode(""));
        }
        viewPager = $(IdRes.viewPager);
        initBanner();
        initHeadRecycler();
        pages = new ArrayList<>();
        for (int i = 0; i < recommended.child.size(); i++) {
            Bundle arguments = new Bundle();
            arguments.putSerializable(StringDecoder.decode(""), recommended);
            arguments.putInt(StringDecoder.decode(""), i);
            pages.add(VoicePackageFragment.newInstance(arguments));
        }
        viewPager.setAdapter(new PagerAdapter(getChildFragmentManager(), pages));
        viewPager.setOffscreenPageLimit(recommended.child.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectChild(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0, false);
        selectChild(0);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container = container;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (banner != null) {
            banner.stopLoop();
        }
    }
    @Override
    public void onPause() {
        if (banner != null) {
            banner.stopLoop();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (banner != null) {
            banner.startLoop();
        }
    }

    public final void selectChild(int position) {
        if (recommended == null || recommended.child.size() <= 0) {
            return;
        }

        for (int i = 0; i < recommended.child.size(); i++) {
            recommended.child.get(i).isSelected = false;
        }

        recommended.child.get(position).isSelected = true;
        headAdapter.notifyDataSetChanged();

    }
    public final void initHeadRecycler() {
        RecyclerView recyclerView = $(IdRes.head_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        if (recommended == null) {
            return;
        }

        headAdapter = new HeadAdapter();
        recyclerView.setAdapter(headAdapter);
        headAdapter.setNewData(recommended.child);
        headAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectChild(position);
                viewPager.setCurrentItem(position, true);
            }
        });
    }

    public final void initBanner() {
        banner = $(IdRes.banner_view);
        banner.setLifecycleRegistry(getLifecycle())
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(3)
                .setIndicatorSliderGap(ConvertUtils.dp2px(4))
                .setIndicatorHeight(ConvertUtils.dp2px(3))
                .setIndicatorSliderColor(getColor(ColorIds.color_FFFFFF_50), getColor(ColorIds.color_white))
                .setIndicatorSliderWidth(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10))
                .setAdapter(new BannerAdapter(this))
                .create();
        RxHttp.get(StringDecoder.decode(""))
                .add(StringDecoder.decode(""),
                        StringDecoder.decode(""))
                .asResponseList(BannerBean.class)
                .as(RxLife.as(this))
                .subscribe(list -> {
                    onBannerLoaded(list);

                }, BannerErrorConsumer.instance);
    }

    private void onBannerLoaded(List list) throws Exception {
        if (list != null && list.size() > 0) {
            banner.refreshData(list);
            banner.setLifecycleRegistry(getLifecycle());
        }
    }

    public static void onBannerError(final ErrorInfo info) {

    }
}
