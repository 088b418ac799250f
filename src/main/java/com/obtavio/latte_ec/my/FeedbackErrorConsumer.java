package com.obtavio.latte_ec.my;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import error.Consumer;

public final class FeedbackErrorConsumer implements Consumer {

    public static final FeedbackErrorConsumer INSTANCE = new FeedbackErrorConsumer();

    @Override
    public final void onError(ErrorInfo errorInfo) {
        FeedbackFragment.handleError(errorInfo);
    }
}
