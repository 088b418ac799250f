package app.voice2;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import com.obtavio.latte_core.rxhttp.entity.OnError;

public final class ErrorTipConsumer implements OnError {
    public static final ErrorTipConsumer INSTANCE = new ErrorTipConsumer();

    @Override
    public final void onError(ErrorInfo info) {
        VoiceCategoryFragment.onLoadError(info);
    }
}
