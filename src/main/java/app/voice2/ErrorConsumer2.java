package app.voice2;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import errors.Consumer;

public final class ErrorConsumer2 implements Consumer {
    public static final ErrorConsumer2 instance = new ErrorConsumer2();

    @Override
    public final void onError(ErrorInfo error) {
        RecommendedFragment.onBannerError(error);
    }
}
