package app.popup;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.obtavio.latte_ec.voiceutil.AudioService;
import com.gme.TMG.ITMGContext;

import java.security.SecureRandom;

import tmg.VoiceEngine;
import tmg.SignatureHelper;
import tmg.EventBusHolder;

import codec.StringDecoder;

public class TmgInitializer {

    public final static String appId=StringDecoder.decode("");
    public final static String appKey=StringDecoder.decode("");

    /**
     * 实时语音初始化
     */
    public void initTmg(Context mContext) {
        long number = (new SecureRandom().nextLong() >>> 2) + 10000;
        String openId = number + "";
        ITMGContext context = ITMGContext.GetInstance(mContext);
        context.SetTMGDelegate(EventBusHolder.getInstance());

        int ret = context.Init(appId, openId);
        if (ret == 0) {
            SignatureHelper.getInstance().init(appId, appKey, openId);
            VoiceEngine.start();

            Log.i(StringDecoder.decode(""),StringDecoder.decode(""));

        } else if (ret == 1003) {
            Log.i(StringDecoder.decode(""),StringDecoder.decode(""));
        } else {
            Toast.makeText(mContext, StringDecoder.decode("") + ret, Toast.LENGTH_SHORT).show();
        }

        Intent intent = new Intent(mContext, AudioService.class);
        mContext.startService(intent);
    }

}
