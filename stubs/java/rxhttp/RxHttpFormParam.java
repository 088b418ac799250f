/*
 * Stand-in for RxHttp's generated RxHttpFormParam: the parameters go out form-urlencoded.
 */
package rxhttp;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class RxHttpFormParam extends RxHttp<RxHttpFormParam> {

    RxHttpFormParam(String method, String format, Object... args) {
        super(method, format, args);
    }

    @Override
    RequestBody requestBody() {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> param : params) {
            builder.add(param.getKey(), String.valueOf(param.getValue()));
        }
        return builder.build();
    }
}
