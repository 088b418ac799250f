/*
 * Static entry points that mirror RxHttp's request factories for DELETE, GET, HEAD, PATCH, POST
 * and PUT. Each one forwards format and args unchanged to the RxHttp method of the same name and
 * passes the returned builder to wrapper. It then returns that same instance under its specific
 * subtype, so callers can keep chaining that type's methods. wrapper calls setFastJsonConverter
 * before the caller ever sees the builder. The class keeps no state, and each call yields the
 * builder RxHttp produced for it.
 */
package rxhttp;

/**
 * 背后默认使用了FastJson解析器
 */
public class RxFastJsonHttp {

    /**
     * The format string and varargs are not interpreted here; turning them into a URL is left
     * entirely to RxHttp.deleteBody.
     */
    public static RxHttpBodyParam deleteBody(String format, Object... args) {
        RxHttpBodyParam httpBodyParam = RxHttp.deleteBody(format, args);
        // Runs after the factory returns, so the converter call lands on the finished builder.
        // Returning httpBodyParam afterwards hands back that very object rather than anything this
        // class builds.
        wrapper(httpBodyParam);
        return httpBodyParam;
    }

    public static RxHttpFormParam deleteForm(String format, Object... args) {
        RxHttpFormParam httpFormParam = RxHttp.deleteForm(format, args);
        wrapper(httpFormParam);
        return httpFormParam;
    }

    /**
     * The Json and JsonArray variants differ only in which RxHttp factory they call and which type
     * they return; the wrapper step is identical.
     */
    public static RxHttpJsonParam deleteJson(String format, Object... args) {
        RxHttpJsonParam httpJsonParam = RxHttp.deleteJson(format, args);
        wrapper(httpJsonParam);
        return httpJsonParam;
    }

    public static RxHttpJsonArrayParam deleteJsonArray(String format, Object... args) {
        RxHttpJsonArrayParam httpJsonArrayParam = RxHttp.deleteJsonArray(format, args);
        wrapper(httpJsonArrayParam);
        return httpJsonArrayParam;
    }

    /**
     * GET and HEAD return RxHttpNoBodyParam, which wrapper accepts because its bound is RxHttp, so
     * body-less requests get the same converter call.
     */
    public static RxHttpNoBodyParam get(String format, Object... args) {
        RxHttpNoBodyParam httpNoBodyParam = RxHttp.get(format, args);
        wrapper(httpNoBodyParam);
        return httpNoBodyParam;
    }

    public static RxHttpNoBodyParam head(String format, Object... args) {
        RxHttpNoBodyParam httpNoBodyParam = RxHttp.head(format, args);
        wrapper(httpNoBodyParam);
        return httpNoBodyParam;
    }

    public static RxHttpBodyParam patchBody(String format, Object... args) {
        RxHttpBodyParam httpBodyParam = RxHttp.patchBody(format, args);
        wrapper(httpBodyParam);
        return httpBodyParam;
    }

    public static RxHttpFormParam patchForm(String format, Object... args) {
        RxHttpFormParam httpFormParam = RxHttp.patchForm(format, args);
        wrapper(httpFormParam);
        return httpFormParam;
    }

    public static RxHttpJsonParam patchJson(String format, Object... args) {
        RxHttpJsonParam httpJsonParam = RxHttp.patchJson(format, args);
        wrapper(httpJsonParam);
        return httpJsonParam;
    }

    /**
     * Same three steps in the same order: create through RxHttp, apply wrapper, return the
     * instance.
     */
    public static RxHttpJsonArrayParam patchJsonArray(String format, Object... args) {
        RxHttpJsonArrayParam httpJsonArrayParam = RxHttp.patchJsonArray(format, args);
        wrapper(httpJsonArrayParam);
        return httpJsonArrayParam;
    }

    public static RxHttpBodyParam postBody(String format, Object... args) {
        RxHttpBodyParam httpBodyParam = RxHttp.postBody(format, args);
        wrapper(httpBodyParam);
        return httpBodyParam;
    }

    public static RxHttpFormParam postForm(String format, Object... args) {
        RxHttpFormParam httpFormParam = RxHttp.postForm(format, args);
        wrapper(httpFormParam);
        return httpFormParam;
    }

    public static RxHttpJsonParam postJson(String format, Object... args) {
        RxHttpJsonParam httpJsonParam = RxHttp.postJson(format, args);
        wrapper(httpJsonParam);
        return httpJsonParam;
    }

    public static RxHttpJsonArrayParam postJsonArray(String format, Object... args) {
        RxHttpJsonArrayParam httpJsonArrayParam = RxHttp.postJsonArray(format, args);
        wrapper(httpJsonArrayParam);
        return httpJsonArrayParam;
    }

    /**
     * Any new factory added to this family must call wrapper before returning, or its builder
     * would skip the setFastJsonConverter call the others receive.
     */
    public static RxHttpBodyParam putBody(String format, Object... args) {
        RxHttpBodyParam httpBodyParam = RxHttp.putBody(format, args);
        wrapper(httpBodyParam);
        return httpBodyParam;
    }

    public static RxHttpFormParam putForm(String format, Object... args) {
        RxHttpFormParam httpFormParam = RxHttp.putForm(format, args);
        wrapper(httpFormParam);
        return httpFormParam;
    }

    public static RxHttpJsonParam putJson(String format, Object... args) {
        RxHttpJsonParam httpJsonParam = RxHttp.putJson(format, args);
        wrapper(httpJsonParam);
        return httpJsonParam;
    }

    public static RxHttpJsonArrayParam putJsonArray(String format, Object... args) {
        RxHttpJsonArrayParam httpJsonArrayParam = RxHttp.putJsonArray(format, args);
        wrapper(httpJsonArrayParam);
        return httpJsonArrayParam;
    }

    /**
     * Generic over every RxHttp subtype so one helper serves all the builder types above. It
     * returns nothing and acts on the builder passed in, which is why each caller returns its own
     * local variable.
     */
    private static <R extends RxHttp> void wrapper(R http) {
        http.setFastJsonConverter();
    }

}
