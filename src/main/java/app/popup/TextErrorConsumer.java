package app.popup;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import callback.Consumer;

public final class TextErrorConsumer implements Consumer {
    public static final TextErrorConsumer instance = new TextErrorConsumer();
    @Override
    public final void onError(ErrorInfo errorInfo) {
        TextToVoiceFragment.SaveVoiceCallback.logSaveErrorQuietly(errorInfo);
    }
}
