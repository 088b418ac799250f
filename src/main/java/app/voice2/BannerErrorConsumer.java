package app.voice2;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import com.obtavio.latte_core.rxhttp.entity.OnError;

/**
 * Hands banner request errors to RecommendedFragment through one shared, stateless instance.
 */
public final class BannerErrorConsumer implements OnError {
    public static final BannerErrorConsumer instance = new BannerErrorConsumer();

    @Override
    public final void onError(ErrorInfo error) {
        RecommendedFragment.onBannerError(error);
    }
}
