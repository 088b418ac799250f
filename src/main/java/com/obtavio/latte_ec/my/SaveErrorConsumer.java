package com.obtavio.latte_ec.my;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import com.obtavio.latte_core.rxhttp.entity.OnError;

public final class SaveErrorConsumer implements OnError {

    public static final SaveErrorConsumer INSTANCE = new SaveErrorConsumer();

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MyFragment.onSaveErrorSafe(errorInfo);
    }
}
