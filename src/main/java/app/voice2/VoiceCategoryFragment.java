/*
 * Builds the voice page's category tabs and pages from one list request made in onLazyInitView. On
 * success, each category becomes a horizontal tab in tabRecyclerView and a RecommendedFragment
 * page in viewPager. Tab clicks and page changes both go through selectTab, which moves the pager,
 * sets the chosen item's isSelected flag and clears the rest. Failed or empty responses leave the
 * page without tabs.
 */
package app.voice2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;
import com.obtavio.latte_ec.bottom.BottomItemFragment;
import com.obtavio.latte_ec.voice.bean.RecommendedBean;
import com.obtavio.latte_ui.view.NoSwipeViewPager;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

import res.IdRes;
import res.LayoutIds;
import res.PagerAdapter;

import adapters.TabAdapter;

import codec.StringDecoder;

import player.PlayerManager;

/**
 * 主页面 语音 fragment
 */

public class VoiceCategoryFragment extends BottomItemFragment implements TabAdapter.TabListener {
    public List<RecommendedBean> recommendedList;

    @Override
    public Object setLayout() {
        return LayoutIds.fragment_voice_package;
    }

    public RecyclerView tabRecyclerView;
    public NoSwipeViewPager viewPager;//禁止手势viewpager
    public LinearLayout linearLayout;
    public TabAdapter tabAdapter;
    public List<RecommendedBean> items;
    public List<LatteFragment> fragments;
    public String[] titles;
    public ViewGroup container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container=container;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Pushes the title bar below the status bar by padding its top with the cached status bar
        // height.
        $(IdRes.layout_tit).setPadding(0, LatteCache.getStatusBarHeight(), 0, 0);

        tabRecyclerView = $(IdRes.tab_recyclerview);
        viewPager = $(IdRes.viewPager);
        linearLayout = $(IdRes.linear);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadRecommended();
    }

    @Override
    public void onResume() {
        super.onResume();
        PlayerManager.getInstance().refresh();
    }

    @SuppressLint("CheckResult")
    public final void loadRecommended() {
        // RxLife ties the subscription to this fragment's lifecycle, so results are not delivered
        // after it ends; errors go to RecommendedErrorHandler and are ignored.
        RxHttp
                .get(StringDecoder.decode(""))
                .asResponseList(RecommendedBean.class)
                .as(RxLife.as(this))
                .subscribe(this::changeUI, RecommendedErrorHandler.INSTANCE);
    }

    private void changeUI(List<RecommendedBean> list) throws Exception {
        // Null or empty lists change nothing, so setupTabsAndPager can read item 0 without a
        // bounds check.
        if (list != null && list.size() > 0) {
            recommendedList = list;
            //处理选中颜色
            setupTabsAndPager(list);
        }
    }

    public final void setupTabsAndPager(List<RecommendedBean> list) {
        items = list;
        // Mutates the first bean so the tab adapter draws it as selected before any click.
        items.get(0).isSelected = true; //设置第一个默认是选中状态

        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        //设置tabs
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRecyclerView.setLayoutManager(manager);
        tabAdapter = new TabAdapter();
        tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.setTabListener(this);
        tabAdapter.setData(list);

        //设置ViewPager
        fragments = new ArrayList<>();
        titles = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            Bundle bundle = new Bundle();
            // Each page gets its own category bean in its arguments, under the same key.
            bundle.putSerializable(StringDecoder.decode(""), list.get(i));
            fragments.add(RecommendedFragment.newInstance(bundle));
            titles[i] = list.get(i).name;
        }

        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page's fragment alive while another is
        // shown, e.g. 5 categories keep all 5.
        viewPager.setOffscreenPageLimit(list.size());

        viewPager.setCanSwipe(false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page changes are routed through selectTab so the tab highlight follows the
                // pager.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setCurrentItem(0, false);   //默认选中第一个

    }

    @Override
    public void selectTab(int index) {
        viewPager.setCurrentItem(index, true);
        for (int i = 0; i < items.size(); i++) {
            items.get(i).isSelected = false;
        }
        items.get(index).isSelected = true;
        tabAdapter.notifyDataSetChanged();
        tabRecyclerView.scrollToPosition(index);
    }

    // 加载失败时不做处理
    public static void onLoadError(ErrorInfo errorInfo) {
    }

}
