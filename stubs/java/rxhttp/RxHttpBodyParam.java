/*
 * Stand-in for RxHttp's generated RxHttpBodyParam: the only member the app reaches is add(), so
 * the body is the added parameters as one JSON object, as for RxHttpJsonParam.
 */
package rxhttp;

import okhttp3.RequestBody;

public class RxHttpBodyParam extends RxHttp<RxHttpBodyParam> {

    RxHttpBodyParam(String method, String format, Object... args) {
        super(method, format, args);
    }

    @Override
    RequestBody requestBody() {
        return jsonBody(RxHttpJsonParam.toObject(params));
    }
}
