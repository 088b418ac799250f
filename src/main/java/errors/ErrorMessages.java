/*
 * Maps a failure to a Chinese user message by its type. An unknown host or a refused connection
 * gives the network-failure text, and a socket or general timeout gives the timeout text. Anything
 * else gives the generic retry text.
 */
package errors;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

/**
 * The message shown for a failure that carries none of its own.
 */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    /**
     * instanceof also matches subclasses, and a null throwable falls through to the generic text.
     */
    public static String describe(Throwable throwable) {
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            return "网络连接失败,请检查网络";
        }
        if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
            return "网络连接超时,请稍后再试";
        }
        return "请求失败,请稍后再试";
    }
}
