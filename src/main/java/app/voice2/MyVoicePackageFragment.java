package app.voice2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;
import com.obtavio.latte_ec.my.TutorialFragment;
import com.obtavio.latte_ec.voice.bean.MyPersonalCollectionBean;
import com.obtavio.latte_ec.voice.pop.MyCollectionPop;
import com.gme.TMG.ITMGContext.ITMG_MAIN_EVENT_TYPE;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;
import com.ruffian.library.widget.RTextView;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import rxhttp.RxHttp;

import adapter.VoicePackageAdapter;

import callback.PopupCallback;

import loading.LatteLoader;

import app.ui.res.DrawableRes;
import res.IdRes;
import res.LayoutIds;

import codec.StringDecoder;

import tmg.EventBusHolder;
import tmg.ItmgListener;

import player.PlayerManager;

/**
 * Lists the user's collected voices, numbered by creation time. Playback stops on resume, stop and
 * destroy; voice-chat events are handled through ItmgListener.
 */
public class MyVoicePackageFragment extends LatteFragment implements ItmgListener {
    public RecyclerView recyclerView;
    public VoicePackageAdapter adapter;
    public String recordPath;
    public RTextView countText;
    public ViewGroup container;

    /**
     * Sorts in place, oldest first. If either create_time fails to parse, the pair compares as
     * equal and the items stay in their current order.
     */
    public static void sortByCreateTime(List<MyPersonalCollectionBean> data) {
        Collections.sort(data, new Comparator<MyPersonalCollectionBean>() {
            public int compare(MyPersonalCollectionBean arg0, MyPersonalCollectionBean arg1) {
                SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""));
                long time1;
                long time2;
                try {
                    Date date1 = format.parse(arg0.create_time);
                    Date date2 = format.parse(arg1.create_time);
                    time1 = date1.getTime();
                    time2 = date2.getTime();
                    if (time1 > time2) {
                        // arg1在arg0前
                        return 1;
                    } else if (time1 < time2) {
                        // arg0在arg1前
                        return -1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
    }

    public static void onError(ErrorInfo info) throws Exception {
    }

    /**
     * Rethrows whatever onError throws as unchecked, so a checked exception reaches the caller
     * without a throws clause.
     */
    public static void onLoadError(ErrorInfo info) {
        try {
            onError(info);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void reload(MyVoicePackageFragment fragment) {
        fragment.requestData();
    }

    /**
     * A null or empty result shows the empty view instead of the list.
     */
    private void onDataLoaded(List list) throws Exception {
        if (list != null && list.size() > 0) {
            showList(list);
        } else {
            showEmptyView();
        }
    }

    public void onBindView(Bundle savedInstanceState, View rootView) {
        $(IdRes.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        countText = $(IdRes.tv_number);
        $(IdRes.tv_shiyong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCurrentActivity().getSupportDelegate().start(new TutorialFragment());
            }
        });
        recyclerView = $(IdRes.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new VoicePackageAdapter(this);
        // Top padding equal to the status bar height keeps the title bar below it.
        $(IdRes.title_layout).setPadding(0, LatteCache.getStatusBarHeight(), 0, 0);
        recyclerView.setAdapter(adapter);
        // Any post on this bus key reloads the collection. The observer is tied to this fragment's
        // lifecycle.
        LiveEventBus.get(StringDecoder.decode(""), String.class).observe(this, new Observer<String>() {
            public void onChanged(String s) {
                reload(MyVoicePackageFragment.this);
            }
        });
        // Paired with removeListener in onDestroy, so no events reach a destroyed fragment.
        EventBusHolder.getInstance().addListener(this);
    }

    public Object setLayout() {
        return LayoutIds.fragment_my_voice_package;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container = container;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void onDestroy() {
        super.onDestroy();
        EventBusHolder.getInstance().removeListener(this);
        // Stops whatever the shared player is playing when this screen is destroyed.
        PlayerManager.getInstance().stop();
    }

    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The data is requested on first visibility, not when the view is bound.
        requestData();
        // The popup is shown 200 ms later, after the request has started.
        recyclerView.postDelayed(() -> {
            delayShowPop();
        }, 200);
    }

    private void delayShowPop() {
        showCollectionPop();
    }

    @Override
    public void onItmgEvent(ITMG_MAIN_EVENT_TYPE eventType, Intent intent) {
        // -2 is the fallback when the intent carries no result; only 0 is treated as success
        // below.
        int result = intent.getIntExtra(StringDecoder.decode(""), -2);
        if (eventType == ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_RECORD_COMPLETE) {
            if (result == 0) {
                recordPath = intent.getStringExtra(StringDecoder.decode(""));
            }
        } else if (eventType == ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_UPLOAD_COMPLETE) {

        } else if (eventType == ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_PLAY_COMPLETE) {
            if (result == 0) {
                LiveEventBus.get(StringDecoder.decode("")).post(StringDecoder.decode(""));
                Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                Log.i(StringDecoder.decode(""), StringDecoder.decode("") + result);
            }
        } else if (eventType == ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_DOWNLOAD_COMPLETE) {
            if (result == 0) {
                String filePath = intent.getStringExtra(StringDecoder.decode(""));
                LiveEventBus.get(StringDecoder.decode("")).post(filePath);
                Log.i(StringDecoder.decode(""), StringDecoder.decode("") + filePath);
            } else {
                Log.i(StringDecoder.decode(""), StringDecoder.decode("") + result);
            }
        } else if (eventType == ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_SPEECH2TEXT_COMPLETE) {
            if (result == 0) {
                String info = intent.getStringExtra(StringDecoder.decode(""));
            }
        } else if (eventType == ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_STREAMINGRECOGNITION_IS_RUNNING) {
            if (result == 0) {
                String info = intent.getStringExtra(StringDecoder.decode(""));
                recordPath = intent.getStringExtra(StringDecoder.decode(""));
                Log.i(StringDecoder.decode(""), StringDecoder.decode("") + recordPath);
            } else {
                Log.i(StringDecoder.decode(""), StringDecoder.decode("") + result);
            }
        } else if (eventType == ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_STREAMINGRECOGNITION_COMPLETE) {
            if (result == 0) {
                recordPath = intent.getStringExtra(StringDecoder.decode(""));
                Log.i(StringDecoder.decode(""), StringDecoder.decode("") + recordPath);
                String fileID = intent.getStringExtra(StringDecoder.decode(""));
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // adapter is created in onBindView, so it is null if the view was never bound.
        if (adapter != null) {
            // Leaving the screen stops any playing row and resets every play icon.
            adapter.setPlaying(false);
        }
    }

    public final void showCollectionPop() {
        // Shown until the user confirms once; cancelling lets it show again next time.
        if (!LatteCache.getCollectionStatic()) {
            new MyCollectionPop(getContext()).setListener(new PopupCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm(String text) {
                    LatteCache.saveCollectionStatic(true);
                }
            }).showPopupWindow();
        }
    }

    public void onResume() {
        super.onResume();
        // Each return to this screen stops whatever the shared player is playing.
        PlayerManager.getInstance().stop();
    }

    /**
     * 获取收藏数据
     */
    public final void requestData() {
        // Loading is shown on subscribe and hidden in doFinally, so it closes on success, error or
        // disposal. RxLife ties the request to this fragment and delivers on the main thread.
        RxHttp.get(StringDecoder.decode(""))
                .asResponseList(MyPersonalCollectionBean.class)
                .doOnSubscribe(disposable -> onSubscribe(disposable))
                .doFinally(() -> {
                    hideLoading();
                })
                .as(RxLife.asOnMain(this))
                .subscribe(list -> onDataLoaded(list), ErrorInfoConsumer.INSTANCE);
    }

    private void onSubscribe(Disposable disposable) throws Exception {
        LatteLoader.showLoading(getContext());
    }

    public static void hideLoading() throws Exception {
        LatteLoader.hideLoading();
    }

    public final void showList(List<MyPersonalCollectionBean> list) {
        // The count is the full list size; sorting does not change it.
        countText.setText(list.size() + StringDecoder.decode(""));
        // Sorted before numbering, so numbers follow creation time, with 1 for the oldest.
        sortByCreateTime(list);
        for (int i = 0; i < list.size(); i++) {
            int number = i + 1;
            // Numbers 1 to 9 get a prefix before the digit; 10 and above are stored as they are,
            // e.g. 12 becomes "12".
            if (number <= 9) {
                Log.i(StringDecoder.decode(""), StringDecoder.decode("") + number);
                list.get(i).sorting = StringDecoder.decode("") + number;
            } else {
                Log.i(StringDecoder.decode(""), StringDecoder.decode("") + String.valueOf(number));
                list.get(i).sorting = String.valueOf(number);
            }
        }
        adapter.setData(list);
    }

    public final void showEmptyView() {
        View inflate = View.inflate(getContext(), LayoutIds.icon_no_data, null);
        ((ImageView) inflate.findViewById(IdRes.img)).setImageResource(DrawableRes.shoucang);
        // The adapter shows this view only while it holds no data.
        adapter.setEmptyView(inflate);

    }
}
