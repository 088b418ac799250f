package app.popup;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import com.obtavio.latte_core.rxhttp.entity.OnError;

import app.voice2.VoiceCategoryFragment;

/**
 * Passes category load errors to VoiceCategoryFragment. It keeps no state, so one shared instance
 * is enough.
 */
public final class CategoryLoadErrorConsumer implements OnError {

    public static final CategoryLoadErrorConsumer INSTANCE = new CategoryLoadErrorConsumer();

    @Override
    public final void onError(ErrorInfo error) {
        VoiceCategoryFragment.onLoadError(error);
    }

}
