/*
 * Keeps one private preferences file behind static getters and setters, and stores whole objects
 * as Gson JSON keyed by their class name. saveObject serializes through putString, and loadObject
 * reads that string back with getString before parsing it. Every accessor goes through getPrefs,
 * which opens the SharedPreferences once and caches it in pref.
 */
package app.color;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

public class PreferenceCache {
    /**
     * Set by the first getPrefs call; after that, the Context arguments are no longer used to open
     * the file.
     */
    public static SharedPreferences pref;
    /**
     * 获取boolean值
     */
    public static boolean getBoolean(Context context, String key, boolean defVal) {
        return getPrefs(context).getBoolean(key, defVal);
    }

    /**
     * 获取Int值
     */
    public static int getInt(Context context, String key, int defVal) {
        return getPrefs(context).getInt(key, defVal);
    }

    /**
     * get class key
     *
     * @param clazz 类属性名
     * @return class -> string
     */
    public static String getClassKey(Class<?> clazz) {
        return clazz.getName();
    }

    /**
     * 加载类 Json
     *
     * @param clazz   类属性
     * @param context 当前上下文
     * @param <T>     返回泛型
     * @return 反序列化得到的对象，无缓存或解析失败时为 null
     */
    public static <T> T loadObject(Context context, Class<T> clazz) {
        // With an empty default, a missing key and a stored empty string both lead to null here.
        String json = getString(context, getClassKey(clazz), "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        T result = null;
        try {
            // A parse failure is swallowed, so callers get null just as when nothing was saved.
            result = new Gson().fromJson(json, clazz);
        } catch (Exception ignored) {
        }

        return result;
    }

    /**
     * 获取sp
     *
     * @param context 上下文
     * @return sp
     */
    public static SharedPreferences getPrefs(Context context) {
        if (pref == null) {
            pref = context.getSharedPreferences("sp_dozen_cache", Context.MODE_PRIVATE);
        }
        return pref;
    }

    public static String getString(Context context, String key, String defVal) {
        return getPrefs(context).getString(key, defVal);
    }

    /**
     * save object to json
     *
     * @param object 需要缓存的对象
     */
    public static void saveObject(Context context, Object object) {
        // The key is the runtime class's full name, so loadObject must be given that exact class;
        // a subclass instance isn't found under its parent's name.
        putString(context, getClassKey(object.getClass()), new Gson().toJson(object));
    }

    /**
     * 存入boolean值
     */
    public static void putBoolean(Context context, String key, boolean val) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(key, val);
        // commit writes synchronously, and its success flag is dropped.
        editor.commit();
    }

    /**
     * 存入string值
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(key, value);
        editor.commit();
    }

}
