package app.voice2;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import com.obtavio.latte_core.rxhttp.entity.OnError;

public final class ErrorConsumer2 implements OnError {
    public static final ErrorConsumer2 instance = new ErrorConsumer2();

    @Override
    public final void onError(ErrorInfo error) {
        RecommendedFragment.onBannerError(error);
    }
}
