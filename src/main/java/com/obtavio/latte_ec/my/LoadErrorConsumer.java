package com.obtavio.latte_ec.my;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import com.obtavio.latte_core.rxhttp.entity.OnError;

public final class LoadErrorConsumer implements OnError {

    public static final LoadErrorConsumer INSTANCE = new LoadErrorConsumer();

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MyFragment.onLoadErrorSafe(errorInfo);
    }
}
