/*
 * Stand-in for RxHttp's generated RxHttpNoBodyParam (GET/HEAD): the parameters go into the query.
 */
package rxhttp;

import java.util.Map;

import okhttp3.HttpUrl;

public class RxHttpNoBodyParam extends RxHttp<RxHttpNoBodyParam> {

    RxHttpNoBodyParam(String method, String format, Object... args) {
        super(method, format, args);
    }

    @Override
    HttpUrl httpUrl() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> param : params) {
            builder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        return builder.build();
    }
}
