package app.popup;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import callback.Consumer;

public final class VoiceErrorConsumer implements Consumer {
    public static final VoiceErrorConsumer instance = new VoiceErrorConsumer();
    @Override
    public final void onError(ErrorInfo errorInfo) {
        IndexChildFragment.handleError(errorInfo);
    }
}
