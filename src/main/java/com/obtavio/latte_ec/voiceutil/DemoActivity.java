package com.obtavio.latte_ec.voiceutil;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.security.SecureRandom;

import com.gme.TMG.ITMGContext;

import res.ViewIds;
import res.LayoutIds;

import tmg.EventBusHolder;
import tmg.SignatureHelper;
import tmg.VoiceEngine;

import codec.StringDecoder;

public class DemoActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String defaultAppId = StringDecoder.decode("");
    public static final String defaultKey = StringDecoder.decode("");
    public EditText appIdEdit;
    public EditText keyEdit;
    public EditText openIdEdit;
    public Button pttButton;

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.btnPTT) {
            openRecognitionActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.demo);
        bindViews();
        appIdEdit.setText(defaultAppId);
        keyEdit.setText(defaultKey);
        openIdEdit.setText(String.valueOf((new SecureRandom().nextLong() >>> 2) + 10000));
        initSdk();
        Intent audioService = new Intent(this, AudioService.class);
        startService(audioService);
    }

    //区域 UI========================================================================================
    public final void bindViews() {
        appIdEdit = findViewById(ViewIds.etAppId);
        keyEdit = findViewById(ViewIds.etKey);
        openIdEdit = findViewById(ViewIds.etOpenId);
        pttButton = findViewById(ViewIds.btnPTT);
        pttButton.setOnClickListener(this);
        findViewById(ViewIds.ll_root).setOnClickListener(this);

        pttButton.setEnabled(false);//初始化sdk后才可用
    }

    /**
     * 获取必要的参数，执行TMG的初始化。
     */
    public final void initSdk() {
        String appId = appIdEdit.getText().toString().trim();
        if (TextUtils.isEmpty(appId)) {
            Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            return;
        }
        String key = keyEdit.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            return;
        }
        String openId = openIdEdit.getText().toString().trim();
        if (TextUtils.isEmpty(openId)) {
            Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            return;
        }

        ITMGContext itmgContext = ITMGContext.GetInstance(this);
        itmgContext.SetTMGDelegate(EventBusHolder.getInstance());
        int result = itmgContext.Init(appId, openId);//SDK初始化
        if (result == 0) {
            //SDK初始化成功
            SignatureHelper.getInstance().init(appId, key, openId);
            VoiceEngine.start();
            Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (result == 1003) {//sdk已经初始化好了
            Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            //SDK初始化失败
            Toast.makeText(getApplicationContext(), StringDecoder.decode("") + result, Toast.LENGTH_SHORT).show();
        }
        pttButton.setEnabled(result == 0 || result == 1003);
    }

    public final void openRecognitionActivity() {
        startActivity(new Intent(this, VoiceMessageRecognitionActivity.class));
    }
}
