/*
 * Stateless shared OnError that passes every load error to VoiceCategoryFragment.onLoadError,
 * whose body is empty, so errors are dropped.
 */
package app.voice2;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import com.obtavio.latte_core.rxhttp.entity.OnError;

/**
 * 错误处理
 */
public final class RecommendedErrorHandler implements OnError {
    public static final RecommendedErrorHandler INSTANCE = new RecommendedErrorHandler();

    @Override
    public final void onError(ErrorInfo errorInfo) {
        VoiceCategoryFragment.onLoadError(errorInfo);
    }
}
