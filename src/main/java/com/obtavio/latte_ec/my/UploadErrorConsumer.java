package com.obtavio.latte_ec.my;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import com.obtavio.latte_core.rxhttp.entity.OnError;

public final class UploadErrorConsumer implements OnError {

    public static final UploadErrorConsumer INSTANCE = new UploadErrorConsumer();

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MyFragment.onUploadErrorSafe(errorInfo);
    }
}
