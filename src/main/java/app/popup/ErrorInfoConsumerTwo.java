package app.popup;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import app.callback.ErrorInfoConsumer;

public final class ErrorInfoConsumerTwo implements ErrorInfoConsumer {

    public static final ErrorInfoConsumerTwo INSTANCE = new ErrorInfoConsumerTwo();

    @Override
    public final void handle(ErrorInfo error) {
        RequestErrorHandler.onTabRequestError(error);
    }

}
