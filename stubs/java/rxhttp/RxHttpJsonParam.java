/*
 * Stand-in for RxHttp's generated RxHttpJsonParam: the parameters go out as one JSON object
 * (a key added twice keeps its last value).
 */
package rxhttp;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class RxHttpJsonParam extends RxHttp<RxHttpJsonParam> {

    RxHttpJsonParam(String method, String format, Object... args) {
        super(method, format, args);
    }

    @Override
    RequestBody requestBody() {
        return jsonBody(toObject(params));
    }

    static Map<String, Object> toObject(List<Map.Entry<String, Object>> params) {
        Map<String, Object> object = new LinkedHashMap<>();
        for (Map.Entry<String, Object> param : params) {
            object.put(param.getKey(), param.getValue());
        }
        return object;
    }
}
