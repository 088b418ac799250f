package app.popup;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtavio.latte_core.app.Latte;
import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.index.bean.IndexTabBean;
import com.obtavio.latte_ec.voice.bean.VoicePackageBean;
import com.obtavio.latte_ec.voice.pop.VoicePackagePop;
import com.obtavio.libumenglogin.LoginOneKeyAct;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;

import io.reactivex.disposables.Disposable;

import java.util.List;

import rxhttp.RxHttp;

import adapters.VoicePackageAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;
import com.obtavio.latte_core.rxhttp.entity.OnError;
import codec.StringDecoder;
import installer.ApkInstaller;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import loading.LatteLoader;
import res.IdRes;
import res.LayoutIds;
import app.voice2.VoiceListFragment;

public class IndexChildFragment extends LatteFragment {


    private RecyclerView recyclerView;
    private VoicePackageAdapter adapter;
    private VoicePackagePop voicePop;

    private IndexTabBean tabBean;

    public static IndexChildFragment newInstance(Bundle args) {
        IndexChildFragment fragment = new IndexChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return LayoutIds.fragment_index_child;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tabBean = (IndexTabBean) getArguments().getSerializable(StringDecoder.decode(""));
        recyclerView = $(IdRes.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VoicePackageAdapter();
        recyclerView.setAdapter(adapter);

        LiveEventBus.get(StringDecoder.decode(""), String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        adapter.initialize();
                        adapter.notifyDataSetChanged();
                    }
                });

        voicePop = new VoicePackagePop(getCurrentActivity(), this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if (tabBean != null) {
            loadPackages(tabBean.pid_1, tabBean.pid_2, tabBean.type);
        }
    }


    private void onPackageClick(int position) {
        if (LatteCache.getIsVip()) {
            getCurrentActivity().getSupportDelegate().start(VoiceListFragment.newInstance(4, adapter.getData().get(position).id));
        } else {
            if (adapter.getData().get(position).v_list == null || adapter.getData().get(position).v_list.size() <= 0) {
                Toast.makeText(getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                return;
            }
            if (!voicePop.isShowing()) {
                voicePop.bindBean(adapter.getData().get(position));
                voicePop.showPopupWindow();
            }
        }
    }


    private void loadPackages(String pid1, String pid2, String type) {
        RxHttp.get(StringDecoder.decode(""))
                .add(StringDecoder.decode(""), pid1)
                .add(StringDecoder.decode(""), pid2)
                .add(StringDecoder.decode(""), type)
                .asResponseList(VoicePackageBean.class)
                .doOnSubscribe(disposable -> onSubscribe(disposable))
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(this))
                .subscribe(voices -> onDataLoaded(voices), (OnError) error -> error.show(getContext()));
    }

    private void onSubscribe(Disposable disposable) throws Exception {
        LatteLoader.showLoading(getContext());
    }

    private static void dismissLoading() throws Exception {
        LatteLoader.hideLoading();
    }


    private void onDataLoaded(List<VoicePackageBean> voices) throws Exception {
        if (voices != null && voices.size() > 0) {
            adapter.initialize();
            bindAdapter(voices);
        }
    }

    private void bindAdapter(List<VoicePackageBean> voices) {
        adapter.setNewData(voices);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (LatteCache.getIsLogin() == 0) {
                    if (StringDecoder.decode("").equals(ApkInstaller.getChannel(Latte.getApplicationContext()))) {
                        gotoLogin();
                    } else {
                        onPackageClick(position);
                    }
                } else {
                    onPackageClick(position);
                }
            }
        });
    }

    private void gotoLogin() {
        openActivity(LoginOneKeyAct.class);
    }

    public static void handleError(ErrorInfo errorInfo) {
    }

}
