package com.obtavio.latte_ec.main;

import com.obtavio.latte_core.activities.ProxyActivity;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.bottom.BottomFragment;

/**
 * The launcher: the bottom tabs are its root.
 */
public class LauncherActivity extends ProxyActivity {
    @Override
    public LatteFragment setRootFragment() {
        return new BottomFragment();
    }
}
