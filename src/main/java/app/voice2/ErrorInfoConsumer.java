package app.voice2;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import com.obtavio.latte_core.rxhttp.entity.OnError;

public final class ErrorInfoConsumer implements OnError {
    public static final ErrorInfoConsumer INSTANCE = new ErrorInfoConsumer();

    @Override
    public final void onError(ErrorInfo info) {
        MyVoicePackageFragment.onLoadError(info);
    }
}
