package app.popup;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import app.callback.ErrorInfoConsumer;

public final class ErrorInfoConsumerOne implements ErrorInfoConsumer {

    public static final ErrorInfoConsumerOne INSTANCE = new ErrorInfoConsumerOne();

    @Override
    public final void handle(ErrorInfo error) {
        RequestErrorHandler.onBannerRequestError(error);
    }

}
