/*
 * Stateless shared OnError that forwards every error it receives to
 * VoicePackageFragment.onLoadError, which has an empty body.
 */
package app.voice2;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import com.obtavio.latte_core.rxhttp.entity.OnError;

/**
 * 错误处理
 */
public final class VoicePackageErrorHandler implements OnError {
    public static final VoicePackageErrorHandler INSTANCE = new VoicePackageErrorHandler();

    @Override
    public final void onError(ErrorInfo errorInfo) {
        VoicePackageFragment.onLoadError(errorInfo);
    }
}
