package app.voice2;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import com.obtavio.latte_core.rxhttp.entity.OnError;

public final class ErrorToastConsumer implements OnError {
    public static final ErrorToastConsumer INSTANCE = new ErrorToastConsumer();

    @Override
    public final void onError(ErrorInfo info) {
        VoicePackageFragment.onLoadError(info);
    }
}
