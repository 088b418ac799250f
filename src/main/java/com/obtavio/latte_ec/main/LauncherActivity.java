package com.obtavio.latte_ec.main;

import android.content.Intent;
import android.os.Bundle;

import com.jalradex.thirdparty.ad.tt.act.SplashPlayAct;
import com.obtavio.latte_core.activities.ProxyActivity;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.bottom.BottomFragment;

/**
 * The launcher: the bottom tabs are its root, and the splash ad shows over them once at start.
 */
public class LauncherActivity extends ProxyActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation, so a rotation or a restored process does not show the splash ad
        // again.
        if (savedInstanceState == null) {
            startActivity(new Intent(this, SplashPlayAct.class));
        }
    }

    @Override
    public LatteFragment setRootFragment() {
        return new BottomFragment();
    }
}
