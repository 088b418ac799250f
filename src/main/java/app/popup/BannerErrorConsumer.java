package app.popup;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import com.obtavio.latte_core.rxhttp.entity.OnError;

import app.voice2.RecommendedFragment;

/**
 * Passes banner request errors to RecommendedFragment. It keeps no state, so one shared instance
 * serves every request.
 */
public final class BannerErrorConsumer implements OnError {

    public static final BannerErrorConsumer INSTANCE = new BannerErrorConsumer();

    @Override
    public final void onError(ErrorInfo error) {
        RecommendedFragment.onBannerError(error);
    }

}
