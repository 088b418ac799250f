package app.popup;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import com.obtavio.latte_core.rxhttp.entity.OnError;

public final class ErrorConsumer implements OnError {
    public static final ErrorConsumer instance = new ErrorConsumer();

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        VoiceRecordFragment.logError(errorInfo);

    }

}
