package com.obtavio.latte_ec.bottom;

import com.obtavio.latte_core.app.LatteToast;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.blankj.utilcode.util.AppUtils;

import codec.StringDecoder;

public abstract class BottomItemFragment extends LatteFragment {

    private long TOUCH_TIME = 0;
    private static final long WAIT_TIME = 2000L;

    @Override
    public boolean onBackPressedSupport() {

        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            _mActivity.finish();
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            LatteToast.showWarn(getCurrentActivity(),StringDecoder.decode("")+ AppUtils.getAppName());
        }
        return true;
    }
}
