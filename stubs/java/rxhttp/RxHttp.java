/*
 * Stand-in for the RxHttp library (rxhttp.RxHttp and its generated param builders), which no
 * registry here serves. Written from the app's callers on OkHttp 4 and RxJava 2: each request
 * really goes out on Schedulers.io() and its result is delivered on the main thread, where the
 * callers touch their views.
 */
package rxhttp;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtavio.latte_core.rxhttp.entity.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

public class RxHttp<R extends RxHttp<R>> {

    /** System property holding the default domain; paths are appended to it as they are. */
    public static final String DOMAIN_PROPERTY = "rxhttp.domain";
    public static final String DEFAULT_DOMAIN = "http://127.0.0.1:8080/";

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    final String method;
    final String url;
    final List<Map.Entry<String, Object>> params = new ArrayList<>();
    private boolean fastJson;

    RxHttp(String method, String format, Object... args) {
        this.method = method;
        String path = args.length == 0 ? format : String.format(format, args);
        // A path that is already a full URL still gets the domain put in front of it here, whereas
        // RxHttp leaves a URL starting with http as it is.
        this.url = System.getProperty(DOMAIN_PROPERTY, DEFAULT_DOMAIN) + path;
    }

    public static RxHttpNoBodyParam get(String format, Object... args) {
        return new RxHttpNoBodyParam("GET", format, args);
    }

    public static RxHttpNoBodyParam head(String format, Object... args) {
        return new RxHttpNoBodyParam("HEAD", format, args);
    }

    public static RxHttpFormParam postForm(String format, Object... args) {
        return new RxHttpFormParam("POST", format, args);
    }

    public static RxHttpFormParam putForm(String format, Object... args) {
        return new RxHttpFormParam("PUT", format, args);
    }

    public static RxHttpFormParam patchForm(String format, Object... args) {
        return new RxHttpFormParam("PATCH", format, args);
    }

    public static RxHttpFormParam deleteForm(String format, Object... args) {
        return new RxHttpFormParam("DELETE", format, args);
    }

    public static RxHttpJsonParam postJson(String format, Object... args) {
        return new RxHttpJsonParam("POST", format, args);
    }

    public static RxHttpJsonParam putJson(String format, Object... args) {
        return new RxHttpJsonParam("PUT", format, args);
    }

    public static RxHttpJsonParam patchJson(String format, Object... args) {
        return new RxHttpJsonParam("PATCH", format, args);
    }

    public static RxHttpJsonParam deleteJson(String format, Object... args) {
        return new RxHttpJsonParam("DELETE", format, args);
    }

    public static RxHttpJsonArrayParam postJsonArray(String format, Object... args) {
        return new RxHttpJsonArrayParam("POST", format, args);
    }

    public static RxHttpJsonArrayParam putJsonArray(String format, Object... args) {
        return new RxHttpJsonArrayParam("PUT", format, args);
    }

    public static RxHttpJsonArrayParam patchJsonArray(String format, Object... args) {
        return new RxHttpJsonArrayParam("PATCH", format, args);
    }

    public static RxHttpJsonArrayParam deleteJsonArray(String format, Object... args) {
        return new RxHttpJsonArrayParam("DELETE", format, args);
    }

    public static RxHttpBodyParam postBody(String format, Object... args) {
        return new RxHttpBodyParam("POST", format, args);
    }

    public static RxHttpBodyParam putBody(String format, Object... args) {
        return new RxHttpBodyParam("PUT", format, args);
    }

    public static RxHttpBodyParam patchBody(String format, Object... args) {
        return new RxHttpBodyParam("PATCH", format, args);
    }

    public static RxHttpBodyParam deleteBody(String format, Object... args) {
        return new RxHttpBodyParam("DELETE", format, args);
    }

    @SuppressWarnings("unchecked")
    public R add(String key, Object value) {
        params.add(new AbstractMap.SimpleEntry<>(key, value));
        return (R) this;
    }

    public void setGsonConverter() {
        fastJson = false;
    }

    public void setFastJsonConverter() {
        fastJson = true;
    }

    public Observable<String> asString() {
        return call(body -> body);
    }

    public <T> Observable<T> asResponse(Class<T> type) {
        return call(body -> unwrap(body, type));
    }

    public <T> Observable<List<T>> asResponseList(Class<T> type) {
        return call(body -> unwrap(body, TypeToken.getParameterized(List.class, type).getType()));
    }

    /** The query of the request: GET and HEAD carry their parameters here. */
    HttpUrl httpUrl() {
        return HttpUrl.get(url);
    }

    /** The body of the request; null for GET and HEAD. */
    RequestBody requestBody() {
        return null;
    }

    RequestBody jsonBody(Object value) {
        String json = fastJson ? JSON.toJSONString(value) : GSON.toJson(value);
        return RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
    }

    private <T> Observable<T> call(Function<String, T> parser) {
        // Results here always arrive on the main thread; RxHttp's own asXxx observables run the
        // request on an I/O thread and leave the result there unless the caller adds observeOn.
        return Observable.fromCallable(() -> parser.apply(execute()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private String execute() throws IOException {
        Request request = new Request.Builder().url(httpUrl()).method(method, requestBody()).build();
        try (okhttp3.Response response = CLIENT.newCall(request).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new HttpStatusCodeException(response.code(), body);
            }
            return body;
        }
    }

    private <T> T unwrap(String body, Type dataType) throws ParseException {
        Type type = TypeToken.getParameterized(Response.class, dataType).getType();
        Response<T> response = fastJson ? JSON.parseObject(body, type) : GSON.fromJson(body, type);
        if (response == null) {
            response = new Response<>();
        }
        if (!response.success || response.data == null) {
            throw new ParseException(String.valueOf(response.code), response.msg);
        }
        return response.data;
    }
}
