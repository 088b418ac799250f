package com.obtavio.latte_ec.main;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.obtavio.latte_core.app.Latte;

import app.popup.TmgInitializer;

/**
 * Sets up what the started screens use: the app context holder, utilcode, Fresco and GME.
 */
public class VoiceApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // This runs first because code reads the application context through Latte from here on.
        Latte.init(this);
        Utils.init(this);
        Fresco.initialize(this);
        new TmgInitializer().initTmg(this);
    }
}
