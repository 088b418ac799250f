package com.obtavio.latte_ec.my;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import error.Consumer;

public final class PostErrorConsumer implements Consumer {

    public static final PostErrorConsumer INSTANCE = new PostErrorConsumer();

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MyFragment.onPostErrorSafe(errorInfo);
    }
}
