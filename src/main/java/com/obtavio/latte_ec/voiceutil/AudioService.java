package com.obtavio.latte_ec.voiceutil;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import codec.StringDecoder;

public class AudioService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0以上适配
            NotificationChannel channel = new NotificationChannel(StringDecoder.decode(""),StringDecoder.decode(""),NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);//开启通知指示灯
            channel.setLightColor(Color.RED); //指示灯颜色
            channel.setShowBadge(true); //是否在久按桌面图标时显示此渠道的通知
            channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) getSystemService(StringDecoder.decode(""));
            manager.createNotificationChannel(channel);
        }
        return START_NOT_STICKY;
    }


}
