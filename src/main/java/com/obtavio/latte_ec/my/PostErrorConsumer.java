package com.obtavio.latte_ec.my;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import com.obtavio.latte_core.rxhttp.entity.OnError;

public final class PostErrorConsumer implements OnError {

    public static final PostErrorConsumer INSTANCE = new PostErrorConsumer();

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MyFragment.onPostErrorSafe(errorInfo);
    }
}
