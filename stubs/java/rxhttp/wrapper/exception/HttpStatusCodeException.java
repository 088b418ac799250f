/*
 * Stand-in for RxHttp's HttpStatusCodeException: a response whose status is not 2xx. Its message
 * is the status code; getResult() is the response body.
 */
package rxhttp.wrapper.exception;

import java.io.IOException;

public class HttpStatusCodeException extends IOException {

    private final String result;

    public HttpStatusCodeException(int statusCode, String result) {
        // Here getMessage() is the status code. In RxHttp only getLocalizedMessage() is.
        super(String.valueOf(statusCode));
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
