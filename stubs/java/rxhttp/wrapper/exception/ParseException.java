/*
 * Stand-in for RxHttp's ParseException: a Response envelope that is not a success. The localized
 * message is the envelope's code, the message its msg.
 */
package rxhttp.wrapper.exception;

import java.io.IOException;

public class ParseException extends IOException {

    private final String code;

    public ParseException(String code, String message) {
        super(message);
        this.code = code;
    }

    @Override
    public String getLocalizedMessage() {
        return code;
    }
}
