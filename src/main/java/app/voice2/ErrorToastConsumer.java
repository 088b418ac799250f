package app.voice2;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import consumer.ConsumerHelper;
import consumer.Consumer;

public final class ErrorToastConsumer implements Consumer {
    public static final ErrorToastConsumer INSTANCE = new ErrorToastConsumer();

    @Override
    public void accept(Object obj) throws Exception {
        ConsumerHelper.acceptObject(this, obj);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.acceptThrowable(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo info) {
        VoiceErrorHandlers.onLoadError(info);
    }
}
