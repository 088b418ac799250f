/*
 * Wraps one SharedPreferences file opened in private mode. Getters read a key with a fallback, and
 * setters write a single key and commit synchronously. Every method goes through getPrefs, which
 * opens the file on first use and reuses that instance afterwards.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @Description: SharedPreferences缓存工具类
 */
public class SpCache {

	// sp文件名称
	private static final String SP_NAME = "sp_dozen_cache";

	/**
	 * Filled by the first getPrefs call and reused from then on; being public, it can also be set
	 * or cleared from elsewhere.
	 */
	public static SharedPreferences sharedPrefs;

	/**
	 * Returns defValue when the key is missing. A key stored with another type makes
	 * SharedPreferences throw ClassCastException, and the same holds for getInt and getString.
	 */
	public static boolean getBoolean(Context pContext, String key, boolean defValue) {
		return getPrefs(pContext).getBoolean(key, defValue);
	}


	public static int getInt(Context pContext, String key, int defValue) {
		return getPrefs(pContext).getInt(key, defValue);
	}


	public static String getString(Context pContext, String key, String defValue) {
		return getPrefs(pContext).getString(key, defValue);
	}


	public static void putBoolean(Context pContext, String key, boolean value) {
		SharedPreferences.Editor editor = getPrefs(pContext).edit();
		editor.putBoolean(key, value);
		// commit writes before returning, but its boolean success result is dropped, so a failed
		// write goes unreported.
		editor.commit();
	}


	public static void putInt(Context pContext, String key, int value) {
		SharedPreferences.Editor editor = getPrefs(pContext).edit();
		editor.putInt(key, value);
		editor.commit();
	}


	public static void putString(Context pContext, String key, String value) {
		SharedPreferences.Editor editor = getPrefs(pContext).edit();
		editor.putString(key, value);
		editor.commit();
	}


	/**
	 * Once sharedPrefs is set, later calls ignore their Context argument and return the same
	 * instance.
	 */
	public static SharedPreferences getPrefs(Context pContext) {
		if (sharedPrefs == null) {
			sharedPrefs = pContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		}
		return sharedPrefs;
	}

}
