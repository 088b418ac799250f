package app.popup;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import com.obtavio.latte_core.rxhttp.entity.OnError;

public final class TextErrorConsumer implements OnError {
    public static final TextErrorConsumer instance = new TextErrorConsumer();
    @Override
    public final void onError(ErrorInfo errorInfo) {
        SaveVoiceCallback.logSaveErrorQuietly(errorInfo);
    }
}
