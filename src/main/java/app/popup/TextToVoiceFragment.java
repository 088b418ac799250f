package app.popup;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeTtsCallback;
import com.alibaba.idst.nui.NativeNui;
import com.obtavio.latte_core.app.Latte;
import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_core.app.LatteToast;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.index.pop.AdvertisingNumberPop;
import com.obtavio.latte_ui.pop.GeneralPop;
import com.obtavio.latte_ui.pop.StoragePop;
import com.obtavio.libumenglogin.LoginOneKeyAct;
import com.blankj.utilcode.util.StringUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ruffian.library.widget.RTextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.adapter.VoiceAdapter;

import network.NetworkChecker;

import auth.DeviceInfoCollector;
import auth.DeviceSerial;
import auth.ResultCallback;
import auth.TtsPlayer;

import app.widget.SimpleTextWatcher;

import loading.LatteLoader;

import installer.ApkInstaller;

import app.ui.res.DrawableRes;
import com.obtavio.latte_ec.web.CommonWebFragment;
import res.IdRes;
import res.LayoutIds;

import callback.PopupCallback;

import codec.StringDecoder;

import app.dialog.PopupHost;

@SuppressLint("ClickableViewAccessibility")
public class TextToVoiceFragment extends LatteFragment implements View.OnClickListener {

    public boolean ttsReady = false;

    public NativeNui nui = new NativeNui(Constants.ModeType.MODE_TTS);
    public TtsPlayer ttsPlayer = new TtsPlayer(new ResultCallback() {
        @Override
        public void onSuccess() {
            Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        @Override
        public void onFailure() {
            Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    });

    public String logTag = StringDecoder.decode("");
    public String modelPath;
    public RelativeLayout rootLayout;
    public ViewGroup container;
    public View voiceView;
    public ImageView speakButton, deleteButton;
    public TextView countText;
    public RecyclerView voiceList;
    public VoiceAdapter voiceAdapter;
    public AppCompatEditText inputText;
    public RTextView storageButton, vipButton;

    public boolean saveToFile = false;
    public OutputStream outputStream = null;

    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    handler.removeMessages(100);
                    countText.setText(StringDecoder.decode("")
                            + (10 - LatteCache.getTextToNumber())
                            + StringDecoder.decode(""));
                    showActionButtons();
                    break;
            }
        }
    };

    public TextToVoiceFragment() {
    }

    @Override
    public Object setLayout() {
        return LayoutIds.fragment_text;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        rootLayout = $(IdRes.relativelayout);
        //填充布局
        voiceView = LayoutInflater.from(getContext()).inflate(LayoutIds.text_to_vlice, container, false);
        //添加View到容器中
        rootLayout.addView(voiceView);

        //        语音合成
        speakButton = voiceView.findViewById(IdRes.tv_lybutton);
        deleteButton = voiceView.findViewById(IdRes.img_delete);
        storageButton = voiceView.findViewById(IdRes.tv_storage);

        speakButton.setImageResource(DrawableRes.home_icon_exchange_normal);

        speakButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        storageButton.setOnClickListener(this);
        vipButton = $(IdRes.tv_vip);
        vipButton.setOnClickListener(this);

        inputText = $(IdRes.et_text);
        countText = $(IdRes.tv_ly);
        updateCountText();

        TextView numberText = $(IdRes.tv_number);
        inputText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 50) {
                    s.delete(50, s.length());
                }
                numberText.setText(String.valueOf(s.length()) + StringDecoder.decode(""));
            }
        });
        resetInput();

        //voiceList
        voiceList = $(IdRes.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        voiceList.setLayoutManager(gridLayoutManager);
        voiceAdapter = new VoiceAdapter(this);
        voiceList.setAdapter(voiceAdapter);

        // 刷新数据
        LiveEventBus.get(StringDecoder.decode(""), String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                //刷新逻辑
                updateCountText();

                voiceAdapter.getData().clear();
                voiceAdapter.addData(new VoiceDataSource().buildTextList(LatteCache.getIsVip()));
                voiceAdapter.notifyDataSetChanged();
            }
        });

        modelPath = CommonUtils.getModelPath(getContext());
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + modelPath);
        // 首次使用，copy assets里的资源文件
        if (CommonUtils.copyAssetsData(getContext())) {
            Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }

        // 初始化tts
        int ret = initTts(modelPath);
        if (ret == 0) {
            ttsReady = true;
        } else {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    private void loadVoiceList() {
        //voiceList
        voiceAdapter.addData(new VoiceDataSource().buildTextList(LatteCache.getIsVip()));
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        voiceList.postDelayed(this::loadVoiceList, 200);
    }

    public final int initTts(String modelPath) {
        int ret = nui.tts_initialize(new INativeTtsCallback() {
            @Override
            public void onTtsEventCallback(INativeTtsCallback.TtsEvent event, String task_id, int ret) {
                Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                Log.i(logTag, StringDecoder.decode("") + event + StringDecoder.decode("") + task_id
                        + StringDecoder.decode("") + ret);

                if (event == INativeTtsCallback.TtsEvent.TTS_EVENT_START) {
                    // 开始tts播放
                    ttsPlayer.play();
                    Log.i(logTag, StringDecoder.decode(""));
                } else if (event == INativeTtsCallback.TtsEvent.TTS_EVENT_END) {
                    handler.sendEmptyMessageDelayed(100, 0);
                    if (!LatteCache.getIsVip()) {
                        LatteCache.saveTextToNumber(LatteCache.getTextToNumber() + 1);
                    }
                    LatteLoader.hideLoading();
                    Log.i(logTag, StringDecoder.decode(""));
                    if (saveToFile) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (event == INativeTtsCallback.TtsEvent.TTS_EVENT_PAUSE) {
                    // 暂停tts播放
                    ttsPlayer.pause();
                    Log.i(logTag, StringDecoder.decode(""));
                } else if (event == INativeTtsCallback.TtsEvent.TTS_EVENT_RESUME) {
                    // 唤醒tts播放
                    Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                    ttsPlayer.play();
                } else if (event == INativeTtsCallback.TtsEvent.TTS_EVENT_ERROR) {
                    LatteLoader.hideLoading();
                }
            }

            @Override
            public void onTtsVolCallback(final int vol) {
                Log.i(logTag, StringDecoder.decode("") + vol);
            }

            @Override
            public void onTtsDataCallback(String info, int info_len, byte[] data) {
                if (info.length() > 0) {
                    Log.i(logTag, StringDecoder.decode("") + info);
                }

                if (data.length > 0) {
                    ttsPlayer.feed(data);
                    Log.i(logTag, StringDecoder.decode("") + data.length);

                    if (saveToFile) {
                        try {
                            outputStream.write(data);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, buildRequestJson(modelPath), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        if (ret != 0) {
            Log.i(logTag, StringDecoder.decode(""));
        }


        nui.setparamTts(StringDecoder.decode(""), StringDecoder.decode(""));
        nui.setparamTts(StringDecoder.decode(""), StringDecoder.decode(""));
        nui.setparamTts(StringDecoder.decode(""), StringDecoder.decode(""));
        if (saveToFile) {
            try {
                outputStream = new FileOutputStream(StringDecoder.decode(""));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    public final void showActionButtons() {
        deleteButton.setVisibility(View.VISIBLE);
        storageButton.setVisibility(View.VISIBLE);
    }

    public final void hideActionButtons() {
        deleteButton.setVisibility(View.INVISIBLE);
        storageButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == IdRes.tv_lybutton) {
            if (StringUtils.isEmpty(inputText.getText().toString().trim())) {
                LatteToast.showWarn(getContext(), StringDecoder.decode(""));
                return;
            }

            if (inputText.getText().toString().trim().length() < 5) {
                LatteToast.showWarn(getContext(), StringDecoder.decode(""));
                return;
            }

            // 判断是否合成次数已达上线
            if (!LatteCache.getIsVip() && LatteCache.getTextToNumber() >= 10) {
                //广告弹窗
                AdvertisingNumberPop adPop = new AdvertisingNumberPop(this, new PopupCallback() {
                    @Override
                    public void onConfirm(String s) {
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                adPop.showPopupWindow();
                return;
            }

            //        开始语音合成
            Log.i(StringDecoder.decode(""), StringDecoder.decode(""));

            if (NetworkChecker.isAvailable() && ttsReady) {
                for (int i = 0; i < voiceAdapter.getData().size(); i++) {
                    if (voiceAdapter.getData().get(i).currentSelected) {
                        Log.i(StringDecoder.decode(""),
                                StringDecoder.decode("") + voiceAdapter.getData().get(i).voiceType);
                        nui.setparamTts(StringDecoder.decode(""), voiceAdapter.getData().get(i).voiceType);
                    }
                }

                // 启动集合请求
                LatteLoader.showLoading(getContext());


                // 开始合成
                nui.startTts(StringDecoder.decode(""), "", inputText.getText().toString().trim());
                Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        } else if (id == IdRes.tv_vip) {
            boolean success = checkVipAndLogin(true);
            if (!success) {
                return;
            }
        } else if (id == IdRes.img_delete) {
            GeneralPop generalPop = new GeneralPop(getContext(), StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""));
            generalPop.setListener(new PopupCallback() {
                @Override
                public void onConfirm(String text) {
                    inputText.setText("");
                    hideActionButtons();
                }

                @Override
                public void onCancel() {

                }
            });
            generalPop.showPopupWindow();
        } else if (id == IdRes.tv_storage) {
            showStoragePopup();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.container = container;
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        ttsPlayer.release();
        nui.tts_release();

        ttsReady = false;
    }

    public final String buildRequestJson(String modelPath) {
        String request = "";
        JSONObject iniJson = null;
        try {
            iniJson = DeviceInfoCollector.buildDeviceInfo();
            iniJson.put(StringDecoder.decode(""), DeviceSerial.getSerial());
            iniJson.put(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            iniJson.put(StringDecoder.decode(""), modelPath);
            iniJson.put(StringDecoder.decode(""), StringDecoder.decode(""));
            request = iniJson.toString();
            Log.i(StringDecoder.decode(""), StringDecoder.decode("") + request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(logTag, StringDecoder.decode("") + request);
        return request;
    }

    public final void openLoginActivity() {
        openActivity(LoginOneKeyAct.class);
    }

    public final String findSelectedVoiceType() {
        for (int i = 0; i < voiceAdapter.getData().size(); i++) {
            if (voiceAdapter.getData().get(i).currentSelected) {
                return voiceAdapter.getData().get(i).voiceType;
            }
        }
        return "";
    }

    public final void resetInput() {
        inputText.setText("");
        deleteButton.setVisibility(View.INVISIBLE);
        storageButton.setVisibility(View.INVISIBLE);
    }

    public final void updateCountText() {
        if (LatteCache.getIsVip()) {
            countText.setVisibility(View.GONE);
            vipButton.setVisibility(View.GONE);
        } else {
            countText.setVisibility(View.VISIBLE);
            countText.setText(StringDecoder.decode("") + (10 - LatteCache.getTextToNumber())
                    + StringDecoder.decode(""));
            vipButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 检测用户是否登录，是否开通VIP
     *
     * @param showLogin 是否需要显示登录  true是显示，反之不显示
     */
    public final boolean checkVipAndLogin(boolean showLogin) {
        if (!LatteCache.getIsVip()) {
            String url = StringDecoder.decode("")
                    + ApkInstaller.getChannel(Latte.getApplicationContext()) + StringDecoder.decode("")
                    + LatteCache.getAccessToken();
            Bundle args = new Bundle();
            args.putString(StringDecoder.decode(""), url);
            args.putBoolean(StringDecoder.decode(""), true);
            args.putBoolean(StringDecoder.decode(""), true);
            args.putBoolean(StringDecoder.decode(""), true);
            args.putBoolean(StringDecoder.decode(""), true);

            final LatteFragment delegate = CommonWebFragment.newInstance(args);

            getCurrentActivity().getSupportDelegate().start(delegate);
            return false;
        } else {
            if (LatteCache.getIsLogin() == 0 && showLogin) {
                openLoginActivity();
                return false;
            }
        }
        return true;
    }

    public final void showStoragePopup() {
        StoragePop storagePop = new StoragePop(getContext(), "");
        storagePop.setListener(new SaveVoiceCallback(this));
        new PopupHost.PopupBuilder(getContext())
                .setAnimated(false)
                .setFocusable(false)
                .setOutsideTouchable(true)
                .setContent(storagePop)
                .show();
    }
}
