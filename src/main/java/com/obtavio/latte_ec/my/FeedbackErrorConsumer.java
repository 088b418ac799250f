package com.obtavio.latte_ec.my;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import com.obtavio.latte_core.rxhttp.entity.OnError;

public final class FeedbackErrorConsumer implements OnError {

    public static final FeedbackErrorConsumer INSTANCE = new FeedbackErrorConsumer();

    @Override
    public final void onError(ErrorInfo errorInfo) {
        FeedbackFragment.handleError(errorInfo);
    }
}
