package app.voice;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.my.bean.XfcBeanList;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzf.easyfloat.widget.BaseSwitchView;

import java.util.List;

import res.LayoutIds;

import codec.StringDecoder;

import callbacks.OnInvokeView;
import callbacks.TouchRangeListener;

import drag.DragCloseHelper;

import floatwindow.FloatWindow;

import modes.ShowMode;
import modes.SideMode;

public class SuspensionController {

    public LatteFragment fragment;

    public VoiceRecordPresenter helper;

    public SuspensionController(LatteFragment fragment){
        this.fragment = fragment;
        helper = new VoiceRecordPresenter(fragment);
    }

    public void updateList(List<XfcBeanList> list) {
        FloatWindow.Companion.hide(StringDecoder.decode(""));
        FloatWindow.Companion.show(StringDecoder.decode(""));
        if (!FloatWindow.Companion.isShowing(StringDecoder.decode(""))) {
            helper.setBeanLists(list);
            helper.showPopup();
        }
    }

    public void show(){
        FloatWindow.with(fragment.getContext())
                .setShowMode(ShowMode.ALL_TIME)
                .setSideMode(SideMode.RESULT_SIDE)
                .setDraggable(true)
                .setTag(StringDecoder.decode(""))
                .setGravity(Gravity.END, -20, 300)
                .setLayout(LayoutIds.pop_suspension, new OnInvokeView() {
                    @Override
                    public void invoke(View view) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                LiveEventBus.get(StringDecoder.decode("")).post(StringDecoder.decode(""));
                            }
                        });
                    }
                })
                .setCallbacks(new SuspensionListenerAdapter() {
                    @Override
                    public void onTouch(View view, MotionEvent event) {
                        DragCloseHelper.INSTANCE.handleTouch(event, new TouchRangeListener() {
                            @Override
                            public void onTouchUpInRange() {
                                FloatWindow.Companion.dismiss(StringDecoder.decode(""));
                                FloatWindow.Companion.dismiss(StringDecoder.decode(""));
                                LiveEventBus.get(StringDecoder.decode("")).post(StringDecoder.decode(""));
                            }

                            @Override
                            public void onTouchInRange(boolean inRange, BaseSwitchView switchView) {

                            }
                        });
                    }
                })
                .show();
    }
}
