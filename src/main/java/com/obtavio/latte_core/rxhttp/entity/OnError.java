package com.obtavio.latte_core.rxhttp.entity;

import io.reactivex.functions.Consumer;

/**
 * Rx error consumer that hands the failure on as an {@link ErrorInfo}.
 */
public interface OnError extends Consumer<Throwable> {

    @Override
    default void accept(Throwable throwable) throws Exception {
        // Every throwable is wrapped, so handlers only ever see ErrorInfo. Anything onError throws
        // passes back to Rx.
        onError(new ErrorInfo(throwable));
    }

    void onError(ErrorInfo error) throws Exception;
}
