package com.obtavio.latte_ec.voiceutil;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gme.TMG.ITMGContext;

import res.ViewIds;
import res.LayoutIds;

import tmg.EventBusHolder;
import tmg.ItmgListener;
import tmg.SignatureHelper;

import codec.StringDecoder;

public class VoiceMessageRecognitionActivity extends AppCompatActivity implements View.OnClickListener,
        ItmgListener {
    public EditText resultEdit;
    public int fileIndex = 1;
    public boolean isRecording = false;
    public boolean isPlaying = false;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.btnStartRec) {
            startRecording();
        } else if (id == ViewIds.btnStopRec) {
            stopRecording();
        } else if (id == ViewIds.btnPreviewRec) {
            playRecordedFile();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_voice_message_recognition);
        bindViews();
        byte[] buffer = SignatureHelper.getInstance().buildAuthBuffer("");
        ITMGContext itmgContext = ITMGContext.GetInstance(this);
        itmgContext.GetPTT().ApplyPTTAuthbuffer(buffer);
        //添加必要的回调监听
        EventBusHolder.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //移除回调监听
        EventBusHolder.getInstance().removeListener(this);
    }


    //区域 ITMG 回调 ================================================================================
    @Override
    public void onItmgEvent(ITMGContext.ITMG_MAIN_EVENT_TYPE emEventType, Intent data) {
        int result = data.getIntExtra(StringDecoder.decode(""), -2);
        if (emEventType == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_RECORD_COMPLETE) {
            //录音完成
            isRecording = false;
            if (result == 0) {
                String filePath = data.getStringExtra(StringDecoder.decode(""));
                resultEdit.setText(filePath);
                Log.i(StringDecoder.decode(""), StringDecoder.decode("") + resultEdit.getText().toString());
                Toast.makeText(getApplicationContext(), StringDecoder.decode("") + filePath, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), StringDecoder.decode("") + result, Toast.LENGTH_SHORT).show();
            }
        } else if (emEventType == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_UPLOAD_COMPLETE) {
            //文件上传完成
            if (result == 0) {
                String fileId = data.getStringExtra(StringDecoder.decode(""));
                Toast.makeText(getApplicationContext(), StringDecoder.decode("") + fileId, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), StringDecoder.decode("") + result, Toast.LENGTH_SHORT).show();
            }
        } else if (emEventType == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_PLAY_COMPLETE) {
            //播放完成
            isPlaying = false;
            if (result == 0) {
                Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), StringDecoder.decode("") + result, Toast.LENGTH_SHORT).show();
            }
        } else if (emEventType == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_DOWNLOAD_COMPLETE) {
            //下载完成
            if (result == 0) {
                String destFile = data.getStringExtra(StringDecoder.decode(""));
                Toast.makeText(getApplicationContext(), StringDecoder.decode("") + destFile, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), StringDecoder.decode("") + result, Toast.LENGTH_SHORT).show();
            }
        } else if (emEventType == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_SPEECH2TEXT_COMPLETE) {
            //语音转换文字完成
            if (result == 0) {
                String msg = data.getStringExtra(StringDecoder.decode(""));
            } else {
                Toast.makeText(getApplicationContext(), StringDecoder.decode("") + result, Toast.LENGTH_SHORT).show();
            }
        } else if (emEventType == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_STREAMINGRECOGNITION_IS_RUNNING) {
            if (result == 0) {
                String msg = data.getStringExtra(StringDecoder.decode(""));
                Toast.makeText(getApplicationContext(), StringDecoder.decode("") + msg, Toast.LENGTH_SHORT).show();

                String filePath = data.getStringExtra(StringDecoder.decode(""));
                resultEdit.setText(filePath);
                Log.i(StringDecoder.decode(""), StringDecoder.decode("") + resultEdit.getText().toString());
            } else {
                Toast.makeText(getApplicationContext(), StringDecoder.decode("") + result, Toast.LENGTH_SHORT).show();
            }
        } else if (emEventType == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_STREAMINGRECOGNITION_COMPLETE) {
            isRecording = false;
            if (result == 0) {
                String filePath = data.getStringExtra(StringDecoder.decode(""));
                resultEdit.setText(filePath);
                Log.i(StringDecoder.decode(""), StringDecoder.decode("") + resultEdit.getText().toString());
                String fileId = data.getStringExtra(StringDecoder.decode(""));
            } else {
                Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            }
        }
    }
    //区域 UI ========================================================================================

    public final void bindViews() {
        findViewById(ViewIds.btnStartRec).setOnClickListener(this);
        findViewById(ViewIds.btnStopRec).setOnClickListener(this);
        findViewById(ViewIds.btnPreviewRec).setOnClickListener(this);
        resultEdit = findViewById(ViewIds.etRecFilePath);
    }

    public final void playRecordedFile() {
        if (isPlaying) {
            return;
        }
        isPlaying = true;
        Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        String filePath = resultEdit.getText().toString().trim();
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + resultEdit.getText().toString() + StringDecoder.decode(""));
        ITMGContext itmgContext = ITMGContext.GetInstance(VoiceMessageRecognitionActivity.this);
        //播放录音
        itmgContext.GetPTT().PlayRecordedFile(filePath, 1);
    }

    //开始录音
    public final void startRecording() {
        if (isRecording) {
            Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            return;
        }
        isRecording = true;
        resultEdit.setText("");
        Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();

        String filePath = getExternalFilesDir(null).getAbsolutePath()
                + StringDecoder.decode("") + (fileIndex++) + StringDecoder.decode("");
        ITMGContext itmgContext = ITMGContext.GetInstance(VoiceMessageRecognitionActivity.this);
        itmgContext.GetPTT().StartRecording(filePath); //调用成功后，录音结果从回调中返回
    }

    //结束录音
    public final void stopRecording() {
        isRecording = false;
        Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        resultEdit.setText("");
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + resultEdit.getText().toString() + StringDecoder.decode(""));
        ITMGContext itmgContext = ITMGContext.GetInstance(VoiceMessageRecognitionActivity.this);
        itmgContext.GetPTT().StopRecording();
    }
}
