package app.voice2;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_core.app.LatteToast;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.my.TutorialFragment;
import com.obtavio.latte_ec.voice.bean.VoiceListBean;
import com.obtavio.latte_ec.voice.pop.MyCollectionPop;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ruffian.library.widget.RTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import rxhttp.RxHttp;

import com.rxjava.rxlife.RxLife;

import image.ImageLoader;
import loading.LatteLoader;
import share.ShareUtils;
import app.ui.res.DrawableRes;
import res.IdRes;
import res.LayoutIds;
import adapter.VoiceListAdapter;
import callback.PopupCallback;
import codec.StringDecoder;
import com.obtavio.latte_core.rxhttp.entity.OnError;
import player.PlayerManager;

public class VoiceListFragment extends LatteFragment {

    public ImageView favoriteIcon;
    public SimpleDraweeView coverImage;
    public TextView nameView;
    public RTextView countView;
    public RecyclerView recyclerView;
    public int voiceId = -1;
    public int listType;
    public VoiceListAdapter listAdapter;
    public VoiceListBean voiceList;
    public ViewGroup container;
    public static VoiceListFragment newInstance(int listType, int voiceId) {
        VoiceListFragment fragment = new VoiceListFragment();
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode(""), voiceId);
        args.putInt(StringDecoder.decode(""), listType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return LayoutIds.fragment_my_voice_package;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        Bundle args = getArguments();
        if (args != null) {
            voiceId = args.getInt(StringDecoder.decode(""));
            listType = args.getInt(StringDecoder.decode(""));
        }
        recyclerView = $(IdRes.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new VoiceListAdapter(this,listType);

        $(IdRes.title_layout).setPadding(0, LatteCache.getStatusBarHeight(),0,0);

        View head = LayoutInflater.from(getContext()).inflate(LayoutIds.head_my_voice_package_, container, false);
        bindViews(head);
        listAdapter.addHeaderView(head);
        recyclerView.setAdapter(listAdapter);
        $(IdRes.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
        $(IdRes.tv_shiyong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCurrentActivity().getSupportDelegate().start(new TutorialFragment());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container = container;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PlayerManager.getInstance().stop();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadVoiceList();
        recyclerView.postDelayed(() -> showCollectionPopLater(), 200);
    }

    private void showCollectionPopLater() {
        showCollectionPop();
    }

    @Override
    public void onResume() {
        super.onResume();
        PlayerManager.getInstance().stop();
    }
    public final void postVoiceAction(final int action) {
        RxHttp.postJson(StringDecoder.decode(""))
                .add(StringDecoder.decode(""), voiceId)
                .add(StringDecoder.decode(""), action)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onSubscribe)
                .doFinally(VoiceListFragment::hideLoading)
                .as(RxLife.as(VoiceListFragment.this.getActivity()))
                .subscribe(s -> {
                    onFavoriteToggled(s);
                }, (OnError) error -> error.show(getContext()));
    }

    private void onSubscribe(Disposable disposable) throws Exception {
        LatteLoader.showLoading(getContext());
    }

    public static void hideLoading() throws Exception {
        LatteLoader.hideLoading();
    }

    private void onFavoriteToggled(String s) throws Exception {
        if (voiceList.voice_favorite == 1) {
            voiceList.voice_favorite = 0;
            LatteToast.showSuccessful(getContext(), StringDecoder.decode(""));
            this.favoriteIcon.setImageResource(DrawableRes.yyb_icon_shoucang_26_default);
        } else {
            LatteToast.showSuccessful(getContext(), StringDecoder.decode(""));
            voiceList.voice_favorite = 1;
            this.favoriteIcon.setImageResource(DrawableRes.yyb_icon_shoucang_selected);

        }
        LiveEventBus.get(StringDecoder.decode("")).post(StringDecoder.decode(""));
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + s);
    }

    public final void showCollectionPop() {
        if (!LatteCache.getCollectionStatic()) {
            new MyCollectionPop(getContext()).setListener(new PopupCallback() {
                @Override
                public void onConfirm(String content) {
                    LatteCache.saveCollectionStatic(true);
                }

                @Override
                public void onCancel() {

                }
            }).showPopupWindow();
        }
    }

    @SuppressLint("CheckResult")
    public final void loadVoiceList() {
        if (voiceId == -1) return;
        RxHttp.get(StringDecoder.decode(""))
                .add(StringDecoder.decode(""), voiceId)
                .asResponse(VoiceListBean.class)
                .as(RxLife.as(VoiceListFragment.this))
                .subscribe(voiceListBean -> {
                    onVoiceListLoaded(voiceListBean);
                }, (OnError) error -> { });
    }

    private void onVoiceListLoaded(VoiceListBean voiceListBean) throws Exception {
        if (voiceListBean != null && voiceListBean.list.size() > 0) {
            bindVoiceList(voiceListBean);
        }
    }

    public final void bindVoiceList(VoiceListBean voiceListBean) {
        voiceList = voiceListBean;
        sortByCreateTime(voiceList.list);
        if (voiceListBean.voice_favorite == 1) {
            favoriteIcon.setImageResource(DrawableRes.yyb_icon_shoucang_selected);
        } else {
            favoriteIcon.setImageResource(DrawableRes.yyb_icon_shoucang_26_default);
        }
        countView.setText(voiceListBean.count + StringDecoder.decode(""));
        ImageLoader.load(voiceListBean.thumb, coverImage);
        nameView.setText(voiceListBean.name);
        for (int i = 0; i < voiceListBean.list.size(); i++) {
            if (i < 10) {
                voiceListBean.list.get(i).sorting = StringDecoder.decode("") + (i + 1);
            } else {
                voiceListBean.list.get(i).sorting = String.valueOf(i + 1);
            }
        }

        listAdapter.setNewData(voiceListBean.list);
    }

    public final void bindViews(View view) {
        coverImage = view.findViewById(IdRes.iv_image);
        nameView = view.findViewById(IdRes.tv_name);
        favoriteIcon = view.findViewById(IdRes.tv_yyb);
        countView = view.findViewById(IdRes.tv_number);

        view.findViewById(IdRes.img_zan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatteToast.showGiveaLike(getContext(), "");
            }
        });

        view.findViewById(IdRes.yyb_icon_fenxiang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), DrawableRes.ic_launcher_share);
                ShareUtils.share(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""), bitmap);
            }
        });
        favoriteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postVoiceAction(3);
            }
        });

    }



    public static void sortByCreateTime(List<VoiceListBean.ListBean> list) {
        Collections.sort(list, new Comparator<VoiceListBean.ListBean>() {
            @Override
            public int compare(VoiceListBean.ListBean t0, VoiceListBean.ListBean t1) {
                SimpleDateFormat format = new SimpleDateFormat(
                        StringDecoder.decode(""));
                try {
                    Date date1 = format.parse(t0.create_time);
                    Date date2 = format.parse(t1.create_time);
                    if(date1.getTime() > date2.getTime()){
                        return 1;
                    }else if (date1.getTime() < date2.getTime()){
                        return -1;
                    }else{
                        return 0;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }


                return 0;
            }
        });
    }
}
