package app.popup;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import callback.Consumer;

public final class ErrorConsumer implements Consumer {
    public static final ErrorConsumer instance = new ErrorConsumer();

    @Override
    public final void onError(ErrorInfo errorInfo) {
        VoiceRecordFragment.logError(errorInfo);

    }

}
