package app.voice;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeTtsCallback;
import com.alibaba.idst.nui.NativeNui;
import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_core.app.LatteToast;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.my.bean.XfcBean;
import com.obtavio.latte_ec.my.bean.XfcBeanList;
import com.gme.TMG.ITMGContext;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzx.starrysky.SongInfo;
import com.ruffian.library.widget.RTextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import auth.TtsPlayer;
import auth.ResultCallback;
import auth.DeviceInfoCollector;
import auth.DeviceSerial;

import loading.LatteLoader;

import res.IdRes;
import res.LayoutIds;

import tmg.EventBusHolder;
import tmg.ItmgListener;

import codec.StringDecoder;

import callbacks.OnInvokeView;

import player.PlayerManager;

import modes.ShowMode;
import modes.SideMode;

import floatwindow.FloatWindow;

public class VoiceRecordPresenter implements ItmgListener {

    public LatteFragment fragment;

    public VoiceRecordPresenter(LatteFragment fragment) {
        this.fragment = fragment;
        EventBusHolder.getInstance().addListener(this);
    }

    public NativeNui nui_tts_instance = new NativeNui(Constants.ModeType.MODE_TTS);
    public TtsPlayer ttsHelper = new TtsPlayer(new ResultCallback() {
        @Override
        public void onSuccess() {
            Log.i(logTag, StringDecoder.decode(""));
        }

        @Override
        public void onFailure() {
            Log.i(logTag, StringDecoder.decode(""));

        }
    });
    public boolean modelReady = false;
    public int playbackType;
    public String recordPath;
    public List<XfcBean> beans;
    public List<XfcBeanList> beanLists;

    public String logTag = StringDecoder.decode("");
    public boolean saveToFile = false;
    public OutputStream outputStream = null;
    public int fileCounter = 1;
    public RTextView tv_cancellation;
    public boolean delayObserved;
    public boolean downloadObserved;
    public final Handler playHandler = new Handler(Looper.getMainLooper());

    public final int initTts(String modelPath) {
        int ret = nui_tts_instance.tts_initialize(new INativeTtsCallback() {
            @Override
            public void onTtsEventCallback(INativeTtsCallback.TtsEvent ttsEvent, String taskId, int retCode) {
                Log.i(logTag, StringDecoder.decode(""));
                Log.i(logTag, StringDecoder.decode("") + ttsEvent + StringDecoder.decode("") + taskId + StringDecoder.decode("") + retCode);
                if (ttsEvent == INativeTtsCallback.TtsEvent.TTS_EVENT_START) {
                    ttsHelper.resume();
                    Log.i(logTag, StringDecoder.decode(""));
                } else if (ttsEvent == INativeTtsCallback.TtsEvent.TTS_EVENT_END) {
                    Log.i(logTag, StringDecoder.decode(""));
                    if (saveToFile) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (ttsEvent == INativeTtsCallback.TtsEvent.TTS_EVENT_PAUSE) {
                    ttsHelper.pause();
                    Log.i(logTag, StringDecoder.decode(""));
                } else if (ttsEvent == INativeTtsCallback.TtsEvent.TTS_EVENT_RESUME) {
                    ttsHelper.resume();
                } else if (ttsEvent == INativeTtsCallback.TtsEvent.TTS_EVENT_ERROR) {

                }
            }

            @Override
            public void onTtsDataCallback(String info, int infoLen, byte[] data) {
                if (info.length() > 0) {
                    Log.i(logTag, StringDecoder.decode("") + info);
                }
                if (data.length > 0) {
                    ttsHelper.feed(data);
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

            @Override
            public void onTtsVolCallback(int vol) {
                Log.i(logTag, StringDecoder.decode("") + vol);
            }
        }, buildRequestJson(modelPath), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);

        if (ret != 0) {
            Log.i(logTag, StringDecoder.decode(""));
        }
        nui_tts_instance.setparamTts(StringDecoder.decode(""), StringDecoder.decode(""));
        nui_tts_instance.setparamTts(StringDecoder.decode(""), StringDecoder.decode(""));
        nui_tts_instance.setparamTts(StringDecoder.decode(""), StringDecoder.decode(""));

        if (saveToFile) {
            try {
                outputStream = new FileOutputStream(StringDecoder.decode(""));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }


    @Override
    public void onItmgEvent(ITMGContext.ITMG_MAIN_EVENT_TYPE type, Intent i) {

        int error = i.getIntExtra(StringDecoder.decode(""), -2);

        if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_RECORD_COMPLETE) {
            if (error == 0) {
                recordPath = i.getStringExtra(StringDecoder.decode(""));
                Log.i(logTag, StringDecoder.decode("") + recordPath);
                Log.i(logTag, StringDecoder.decode("") + recordPath);
            } else {
                Log.i(logTag, StringDecoder.decode("") + recordPath);
                LatteToast.showCenterLong(StringDecoder.decode(""));
                Log.i(logTag, StringDecoder.decode("") + error);
            }
        } else if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_UPLOAD_COMPLETE) {
        } else if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_PLAY_COMPLETE) {
            if (error == 0) {
                LiveEventBus.get(StringDecoder.decode("")).post(StringDecoder.decode(""));
                Log.i(logTag, StringDecoder.decode(""));
            } else {
                Log.i(logTag, StringDecoder.decode("") + error);
            }
        } else if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_DOWNLOAD_COMPLETE) {
            if (error == 0) {
                String filePath = i.getStringExtra(StringDecoder.decode(""));
                LiveEventBus.get(StringDecoder.decode("")).post(filePath);
                Log.i(logTag, StringDecoder.decode("") + filePath);
            } else {
                Log.i(logTag, StringDecoder.decode("") + error);
            }
        } else if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_SPEECH2TEXT_COMPLETE) {
            if (error == 0) {
                String text = i.getStringExtra(StringDecoder.decode(""));
            }
        } else if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_STREAMINGRECOGNITION_IS_RUNNING) {
            if (error == 0) {
                String text = i.getStringExtra(StringDecoder.decode(""));
                recordPath = i.getStringExtra(StringDecoder.decode(""));
                Log.i(logTag, StringDecoder.decode("") + recordPath);
            } else {
                Log.i(logTag, StringDecoder.decode("") + error);
            }
        } else if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_STREAMINGRECOGNITION_COMPLETE) {
            if (error == 0) {
                recordPath = i.getStringExtra(StringDecoder.decode(""));
                Log.i(logTag, StringDecoder.decode("") + recordPath);

                i.getStringExtra(StringDecoder.decode(""));
            }

        }
    }

    public final void loadModel() {

        String modelPath = CommonUtils.getModelPath(fragment.getContext());
        Log.i(logTag, StringDecoder.decode("") + modelPath);

        boolean bCopy = CommonUtils.copyAssetsData(fragment.getContext());
        if (bCopy) {
            Log.i(logTag, StringDecoder.decode(""));
            if (initTts(modelPath) == 0) {
                modelReady = true;
            } else {
                Log.e(logTag, StringDecoder.decode(""));
            }
        } else {
            Log.i(logTag, StringDecoder.decode(""));
        }

    }

    public final void downloadRecording(String fileid) {
        LatteLoader.showLoading(fragment.getContext());
        final String filePath = fragment.getActivity().getExternalFilesDir(null).getAbsolutePath() + StringDecoder.decode("") + (fileCounter++) + StringDecoder.decode("");
        ITMGContext.GetInstance(fragment.getContext()).GetPTT().DownloadRecordedFile(fileid, filePath);
    }

    public final String buildRequestJson(String model_path) {
        String params = "";
        try {
            JSONObject parameters = DeviceInfoCollector.buildDeviceInfo();
            parameters.put(StringDecoder.decode(""), DeviceSerial.getSerial());
            parameters.put(StringDecoder.decode(""), StringDecoder.decode(""));
            parameters.put(StringDecoder.decode(""), model_path);
            parameters.put(StringDecoder.decode(""), StringDecoder.decode(""));
            params = parameters.toString();
            Log.i(logTag, StringDecoder.decode("") + params);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(logTag, StringDecoder.decode("") + params);
        return params;
    }

    public final void initDialogView(FloatWindow.Builder dialog, View view) {
        tv_cancellation = view.findViewById(IdRes.tv_cancellation);
        if (!delayObserved) {
            delayObserved = true;
            LiveEventBus
                    .get(StringDecoder.decode(""), Integer.class)
                    .observe(fragment.getActivity(), new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer integer) {
                            Log.i(logTag, StringDecoder.decode("") + integer);
                            tv_cancellation.setText(StringDecoder.decode("") + integer + StringDecoder.decode(""));
                        }
                    });
        }
        tv_cancellation.setText(StringDecoder.decode("") + LatteCache.getDelayPlay() + StringDecoder.decode(""));
        ListView mylistview = view.findViewById(IdRes.mylistview);
        final SuspensionLeftAdapter mAdapter = new SuspensionLeftAdapter(fragment.getContext());
        if (beanLists != null && beanLists.size() > 0) {
            mAdapter.setItems(beanLists);
        }
        mylistview.setAdapter(mAdapter);
        mylistview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    dialog.setDraggable(true);
                } else {
                    dialog.setDraggable(false);
                }
                return false;
            }
        });

        //申明listview对象，并实例化
        final ListView mylistview_right = view.findViewById(IdRes.mylistview_right);
        final SuspensionRightAdapter mAdapter_right = new SuspensionRightAdapter(fragment.getContext());
        if (beanLists != null && beanLists.size() > 0) {
            beanLists.get(0).isSelect = true;
            beans = beanLists.get(0).mXfcBean;
            mAdapter_right.setItems(beans);
        } else {
            List<XfcBean> list = new ArrayList<>();
            mAdapter_right.setItems(list);
        }
        mylistview_right.setAdapter(mAdapter_right);
        mylistview_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                stopPlaying();
                final List<XfcBean> list = mAdapter_right.getItems();
                playHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (list.get(position).type) {
                            case 1:
                                downloadRecording(list.get(position).url);
                                playbackType = Integer.parseInt(list.get(position).timbre);
                                break;
                            case 2:
                                nui_tts_instance.setparamTts(StringDecoder.decode(""), list.get(position).timbre);
                                nui_tts_instance.startTts(StringDecoder.decode(""), "", list.get(position).content);
                                break;
                            case 4://歌曲播放
                                Log.i(logTag, StringDecoder.decode("") + list.get(position).url);
                                SongInfo songInfo = new SongInfo();
                                songInfo.setSongUrl(list.get(position).url);
                                songInfo.setSongId(String.valueOf(list.get(position).id));
                                PlayerManager.getInstance().setRepeatMode(200, false);
                                PlayerManager.getInstance().play(songInfo);
                                break;
                        }
                    }
                }, LatteCache.getDelayPlay() * 1000);
            }
        });
        mylistview_right.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    dialog.setDraggable(true);
                } else {
                    dialog.setDraggable(false);
                }
                return false;
            }
        });
        mylistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < beanLists.size(); i++) {
                    beanLists.get(i).isSelect = false;
                }
                beanLists.get(position).isSelect = true;
                mAdapter_right.setItems(beanLists.get(position).mXfcBean);
                mAdapter_right.notifyDataSetChanged();
                mAdapter.notifyDataSetChanged();
            }
        });
        view.findViewById(IdRes.tv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPlaying();
                FloatWindow.Companion.dismiss(StringDecoder.decode(""));
                FloatWindow.Companion.dismiss(StringDecoder.decode(""));
                LiveEventBus.get(StringDecoder.decode("")).post(StringDecoder.decode(""));
            }
        });
        view.findViewById(IdRes.tv_pack_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FloatWindow.Companion.show(StringDecoder.decode(""));
                FloatWindow.Companion.hide(StringDecoder.decode(""));
            }
        });
    }

    public void setBeanLists(List<XfcBeanList> beanLists) {
        this.beanLists = beanLists;
    }


    public final void stopPlaying() {
        playHandler.removeCallbacksAndMessages(null);
        ttsHelper.stop();
        ITMGContext.GetInstance(fragment.getContext()).GetPTT().StopPlayFile();
        PlayerManager.getInstance().stop();
    }


    public void showPopup() {
        final FloatWindow.Builder dialog = FloatWindow.with(fragment.getContext());

        dialog.setShowMode(ShowMode.ALL_TIME)
                .setSideMode(SideMode.RESULT_SIDE)
                .setDraggable(true)
                .setGravity(Gravity.END, -20, 10)
                .setTag(StringDecoder.decode(""))
                .setLayout(LayoutIds.pop_suspension_all, new OnInvokeView() {
                    @Override
                    public void invoke(View view) {
                        initDialogView(dialog, view);
                    }
                }).show();

        if (!modelReady) {
            loadModel();
        }
        if (downloadObserved) {
            return;
        }
        downloadObserved = true;
        LiveEventBus
                .get(StringDecoder.decode(""), String.class)
                .observe(fragment, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        Log.i(logTag, StringDecoder.decode("") + s);
                        LatteLoader.hideLoading();
                        ITMGContext.GetInstance(fragment.getContext()).GetPTT().PlayRecordedFile(s, playbackType);
                    }
                });
    }
}
