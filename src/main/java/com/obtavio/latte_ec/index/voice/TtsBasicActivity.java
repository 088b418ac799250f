package com.obtavio.latte_ec.index.voice;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeTtsCallback;
import com.alibaba.idst.nui.NativeNui;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import auth.TtsPlayer;
import auth.ResultCallback;
import auth.DeviceInfoCollector;
import auth.DeviceSerial;

import res.IdRes;
import res.LayoutIds;

import codec.StringDecoder;

public class TtsBasicActivity extends Activity implements View.OnClickListener {
    public final String className = getClass().getName();
    public static final String TAG = StringDecoder.decode("");
    public static final String DEFAULT_TEXT = StringDecoder.decode("");
    public EditText contentEdit;
    public Button startButton;
    public Button quitButton;
    public Button cancelButton;
    public Button pauseButton;
    public Button resumeButton;
    public Button clearButton;
    public int ttsIndex = 1;
    public OutputStream outputStream = null;
    public boolean saveToFile = false;
    public TtsPlayer ttsController = new TtsPlayer(new ResultCallback() {
        @Override
        public void onSuccess() {
            Log.i(StringDecoder.decode(""), StringDecoder.decode(""));

        }

        @Override
        public void onFailure() {
            Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    });
    public NativeNui nativeNui = new NativeNui(Constants.ModeType.MODE_TTS);
    public boolean ttsReady = false;

    public String text = "";
    public String modelPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_tts_basic);
        contentEdit = findViewById(IdRes.tts_content);
        startButton = findViewById(IdRes.tts_start_btn);
        cancelButton = findViewById(IdRes.tts_cancel_btn);
        pauseButton = findViewById(IdRes.tts_pause_btn);
        resumeButton = findViewById(IdRes.tts_resume_btn);
        quitButton = findViewById(IdRes.tts_quit_btn);
        clearButton = findViewById(IdRes.tts_clear_btn);
        contentEdit.setText(DEFAULT_TEXT);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text = contentEdit.getText().toString();
                Log.i(StringDecoder.decode(""), StringDecoder.decode("") + text);
                if (TextUtils.isEmpty(text)) {
                    Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
                    return;
                }
                if (!ttsReady) {
                    Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                    ttsReady = initEngine(modelPath) == 0;
                    if (!ttsReady) {
                        return;
                    }
                }
                Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                nativeNui.startTts(StringDecoder.decode(""), "", text);
            }
        });
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                ttsController.stop();
                nativeNui.tts_release();
                ttsReady = false;
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                nativeNui.cancelTts("");
                ttsController.stop();
            }
        });
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                nativeNui.pauseTts();
                ttsController.pause();
            }
        });
        resumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                nativeNui.resumeTts();
                ttsController.play();
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentEdit.setText("");
            }
        });
        String modelPath = CommonUtils.getModelPath(this);
        Log.i(TAG, StringDecoder.decode("") + modelPath);
        this.modelPath = modelPath;
        if (CommonUtils.copyAssetsData(TtsBasicActivity.this)) {
            Log.i(TAG, StringDecoder.decode(""));
            int ret = initEngine(modelPath);
            if (ret == 0) {
                ttsReady = true;
            } else {
                Log.e(TAG, StringDecoder.decode(""));
            }
        } else {
            Log.i(TAG, StringDecoder.decode(""));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ttsController.stop();
        nativeNui.tts_release();
        ttsReady = false;
    }

    public final int initEngine(String modelPath) {
        int ret = nativeNui.tts_initialize(new INativeTtsCallback() {
            @Override
            public void onTtsEventCallback(TtsEvent ttsEvent, String task_id, int ret) {
                Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                Log.i(StringDecoder.decode(""), StringDecoder.decode("") + ttsEvent + StringDecoder.decode("") + task_id + StringDecoder.decode("") + ret);
                if (ttsEvent == TtsEvent.TTS_EVENT_START) {
                    ttsController.play();
                    Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                } else if (ttsEvent == TtsEvent.TTS_EVENT_END) {
                    Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                    if (saveToFile) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (ttsEvent == TtsEvent.TTS_EVENT_PAUSE) {
                    ttsController.pause();
                    Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                } else if (ttsEvent == TtsEvent.TTS_EVENT_RESUME) {
                    ttsController.play();
                } else if (ttsEvent == TtsEvent.TTS_EVENT_ERROR) {
                }
            }

            @Override
            public void onTtsDataCallback(String info, int info_len, byte[] data) {
                if (info.length() > 0) {
                    Log.i(StringDecoder.decode(""), StringDecoder.decode("") + info);
                }
                if (data.length > 0) {
                    ttsController.feed(data);
                    Log.i(StringDecoder.decode(""), StringDecoder.decode("") + data.length);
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
                Log.i(StringDecoder.decode(""), StringDecoder.decode("") + vol);
            }
        }, buildParamsJson(modelPath), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        if (ret != 0) {
            Log.i(TAG, StringDecoder.decode(""));
        }
        nativeNui.setparamTts(StringDecoder.decode(""), StringDecoder.decode(""));
        nativeNui.setparamTts(StringDecoder.decode(""), StringDecoder.decode(""));
        nativeNui.setparamTts(StringDecoder.decode(""), StringDecoder.decode(""));
        if (saveToFile) {
            try {
                outputStream = new FileOutputStream(StringDecoder.decode(""));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    public final String buildParamsJson(String modelPath) {
        String params = "";
        try {
            JSONObject object = DeviceInfoCollector.buildDeviceInfo();
            object.put(StringDecoder.decode(""), DeviceSerial.getSerial());
            object.put(StringDecoder.decode(""), StringDecoder.decode(""));
            object.put(StringDecoder.decode(""), modelPath);
            object.put(StringDecoder.decode(""), StringDecoder.decode(""));
            params = object.toString();
            Log.i(TAG, StringDecoder.decode("") + params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(TAG, StringDecoder.decode("") + params);
        return params;
    }

    @Override
    public void onClick(View view) {
    }
}
