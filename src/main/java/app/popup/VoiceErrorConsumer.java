package app.popup;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import com.obtavio.latte_core.rxhttp.entity.OnError;

public final class VoiceErrorConsumer implements OnError {
    public static final VoiceErrorConsumer instance = new VoiceErrorConsumer();
    @Override
    public final void onError(ErrorInfo errorInfo) {
        IndexChildFragment.handleError(errorInfo);
    }
}
