package com.obtavio.latte_ec.my;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import error.Consumer;

public final class UploadErrorConsumer implements Consumer {

    public static final UploadErrorConsumer INSTANCE = new UploadErrorConsumer();

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MyFragment.onUploadErrorSafe(errorInfo);
    }
}
