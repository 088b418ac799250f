package com.obtavio.latte_ec.web;

import com.obtavio.latte_core.activities.ProxyActivity;
import com.obtavio.latte_core.fragments.LatteFragment;

public class CommonWebActivity extends ProxyActivity {

    @Override
    public LatteFragment setRootFragment() {
        return CommonWebFragment.newInstance(getIntent().getExtras());
    }
}
