/*
 * Stand-in for RxHttp's generated RxHttpJsonArrayParam: each added parameter goes out as a
 * one-entry object of a JSON array.
 */
package rxhttp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class RxHttpJsonArrayParam extends RxHttp<RxHttpJsonArrayParam> {

    RxHttpJsonArrayParam(String method, String format, Object... args) {
        super(method, format, args);
    }

    @Override
    RequestBody requestBody() {
        List<Map<String, Object>> array = new ArrayList<>();
        for (Map.Entry<String, Object> param : params) {
            array.add(Collections.singletonMap(param.getKey(), param.getValue()));
        }
        return jsonBody(array);
    }
}
