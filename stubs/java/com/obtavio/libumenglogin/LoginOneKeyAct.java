package com.obtavio.libumenglogin;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the one-key sign-in screen of the Umeng login SDK (not served here): it opens and
 * closes at once, signing nobody in.
 */
public class LoginOneKeyAct extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
