/*
 * Shows one category's voice packages in a three-column grid. The arguments carry a
 * RecommendedBean and a child index, and onLazyInitView uses them to pick the type and category
 * ids for one list request. That request shows a loader while it runs, then fills the adapter or
 * sets an empty view. Item clicks may divert to login, then either open the package list for VIP
 * users or show a reused popup for the tapped package. An event-bus message re-initialises the
 * adapter and redraws the grid.
 */
package app.voice2;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtavio.latte_core.app.Latte;
import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;
import com.obtavio.latte_core.rxhttp.entity.OnError;
import com.obtavio.latte_ec.voice.bean.RecommendedBean;
import com.obtavio.latte_ec.voice.bean.VoicePackageBean;
import com.obtavio.latte_ec.voice.pop.VoicePackagePop;
import com.obtavio.libumenglogin.LoginOneKeyAct;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;

import io.reactivex.disposables.Disposable;

import java.util.List;

import rxhttp.RxHttp;

import loading.LatteLoader;

import res.IdRes;
import res.LayoutIds;

import installer.ApkInstaller;

import adapters.VoicePackageAdapter;

import codec.StringDecoder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 声音套装fragment
 */

public class VoicePackageFragment extends LatteFragment {
    public static VoicePackageFragment newInstance(Bundle args) {
        VoicePackageFragment fragment = new VoicePackageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public RecyclerView recyclerView;
    public VoicePackageAdapter adapter;
    public RecommendedBean recommended;
    /**
     * Stays -1 only without arguments, and then recommended is also null, so no request is made;
     * Bundle.getInt gives 0 when the key is absent.
     */
    public int selectedIndex = -1;
    public VoicePackagePop popup;

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            recommended = (RecommendedBean) bundle.getSerializable(StringDecoder.decode(""));
            selectedIndex = bundle.getInt(StringDecoder.decode(""));
        }

        recyclerView = $(IdRes.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new VoicePackageAdapter();
        adapter.initialize();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {//item 的点击事件
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //判断登录状态
                if (LatteCache.getIsLogin() == 0) {
                    //匹配时跳转到登录界面，其他情况可直接使用
                    if (StringDecoder.decode("").equals(ApkInstaller.getChannel(Latte.getApplicationContext()))) {
                        openLoginPage();
                    } else {
                        handleItemClick(position);
                    }
                } else {
                    handleItemClick(position);
                }
            }
        });

        LiveEventBus
                .get(StringDecoder.decode(""), String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        adapter.initialize();
                        adapter.notifyDataSetChanged();
                    }
                });
        // One popup per fragment, reused for every tapped package.
        popup = new VoicePackagePop(getCurrentActivity(), VoicePackageFragment.this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if (recommended != null) {
            showLoading();
            // recommended.child must have an entry at selectedIndex; both ids are sent as strings.
            loadPackages(String.valueOf(recommended.id), String.valueOf(recommended.child.get(selectedIndex).id));
        }
    }

    @Override
    public Object setLayout() {
        return LayoutIds.fragment_item;
    }

    /**
     * item的click事件
     *
     * @param position item
     */
    public final void handleItemClick(int position) {
        if (LatteCache.getIsVip()) {
            // VIP users skip the popup and open the list screen for the tapped package's id.
            getCurrentActivity().getSupportDelegate().start(VoiceListFragment.newInstance(4, adapter.getData().get(position).id));
        } else {
            if (adapter.getData().get(position).v_list == null || adapter.getData().get(position).v_list.size() <= 0) {
                Toast.makeText(getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            } else {
                // A tap while the popup is open is ignored, so the package already shown is not
                // replaced.
                if (!popup.isShowing()) {
                    popup.bindBean(adapter.getData().get(position));
                    popup.showPopupWindow();
                }
            }
        }
    }

    /**
     * 获取指定type 的装扮
     */
    public final void loadPackages(String type, String category) {
        // doOnSubscribe shows the loader when the request starts and doFinally hides it after
        // success or error; any error shows the empty view.
        RxHttp
                .get(StringDecoder.decode(""))
                .add(StringDecoder.decode(""), type)
                .add(StringDecoder.decode(""), category)
                .asResponseList(VoicePackageBean.class)
                .doOnSubscribe(this::onSubscribe)
                .doFinally(VoicePackageFragment::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(this::onPackagesLoaded, (OnError) error -> showEmptyView());
    }

    private void onSubscribe(Disposable disposable) throws Exception {
        LatteLoader.showLoading(getContext());
    }

    public static void dismissLoading() throws Exception {
        LatteLoader.hideLoading();
    }

    private void onPackagesLoaded(List<VoicePackageBean> list) throws Exception {
        // A null or empty list shows the empty view, the same as a failure; showSuccess runs only
        // when there is data.
        if (list != null && list.size() > 0) {
            showSuccess();
            adapter.setData(list);
        } else {
            showEmptyView();
        }
    }

    public final void showEmptyView() {
        // Inflated without a parent and handed to the adapter, which displays it while it holds no
        // items.
        View emptyView = View.inflate(getContext(), LayoutIds.icon_no_data, null);
        adapter.setEmptyView(emptyView);
    }

    public final void openLoginPage() {
        openActivity(LoginOneKeyAct.class);//开启登录页
    }

    // 加载失败时不做处理
    public static void onLoadError(ErrorInfo errorInfo) {
    }

}
