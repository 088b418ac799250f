package app.popup;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import com.obtavio.latte_core.rxhttp.entity.OnError;

import app.voice2.VoiceCategoryFragment;

public final class ErrorInfoConsumerTwo implements OnError {

    public static final ErrorInfoConsumerTwo INSTANCE = new ErrorInfoConsumerTwo();

    @Override
    public final void onError(ErrorInfo error) {
        VoiceCategoryFragment.onLoadError(error);
    }

}
