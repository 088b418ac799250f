/*
 * Static entry points matching RxHttp's request factories for DELETE, GET, HEAD, PATCH, POST and
 * PUT. Each forwards format and args unchanged to the RxHttp method of the same name and lets
 * wrapper call setGsonConverter on the result. It then returns that builder under its own subtype,
 * so further chained calls keep their specific type. Nothing is cached or shared between calls;
 * each call returns the builder RxHttp created for that request.
 */
package rxhttp;

/**
 * 背后默认使用了Gson解析器
 */
public class RxGsonHttp {

    /**
     * Format and args go straight through to RxHttp.deleteBody; this class adds no URL handling of
     * its own.
     */
    public static RxHttpBodyParam deleteBody(String format, Object... args) {
        RxHttpBodyParam httpBodyParam = RxHttp.deleteBody(format, args);
        // Must follow the factory call, since the builder only exists once RxHttp has returned it.
        // The object returned below is the same one passed to wrapper.
        wrapper(httpBodyParam);
        return httpBodyParam;
    }

    public static RxHttpFormParam deleteForm(String format, Object... args) {
        RxHttpFormParam httpFormParam = RxHttp.deleteForm(format, args);
        wrapper(httpFormParam);
        return httpFormParam;
    }

    /**
     * Json and JsonArray variants use different RxHttp factories and return types, but receive the
     * same wrapper treatment.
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
     * RxHttpNoBodyParam still satisfies wrapper's RxHttp bound, so GET and HEAD builders get
     * setGsonConverter like the body-carrying ones.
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
     * Create through RxHttp, apply wrapper, return the instance; every factory here follows this
     * order.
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
     * A new factory in this class should call wrapper before returning, or its builder would lack
     * the setGsonConverter call every other one receives.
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
     * One generic helper covers all builder subtypes. It returns nothing and works on the builder
     * given to it, so callers return their own reference afterwards.
     */
    private static <R extends RxHttp> void wrapper(R http) {
        http.setGsonConverter();
    }

}
