/*
 * Every accessor goes through SpCache with the context held by Latte, so Latte.init must have run
 * before any call. A missing key reads as false, 0 or "", which cannot be told apart from a saved
 * value of the same. clear() removes only the five session keys, in one editor commit; settings
 * such as the API URL, play delay and collection flag are kept.
 */
package com.obtavio.latte_core.app;

import app.dialog.SpCache;

/**
 * The signed-in session and the user's settings, kept in the app's preference file through
 * SpCache. A getter returns what was saved, or its type's empty value.
 */
public final class LatteCache {
    /**
     * These strings are the keys on disk. Renaming one leaves the value saved under the old key
     * unread.
     */
    private static final String IS_VIP = "latte_is_vip";
    private static final String IS_LOGIN = "latte_is_login";
    private static final String ACCESS_TOKEN = "latte_access_token";
    private static final String API_URL = "latte_api_url";
    private static final String BANNER_JUMP = "latte_banner_jump";
    private static final String BUTTON_JUMP = "latte_button_jump";
    private static final String COLLECTION_STATIC = "latte_collection_static";
    private static final String DELAY_PLAY = "latte_delay_play";
    private static final String PERMISSIONS_ONE = "latte_permissions_one";
    private static final String STATUS_BAR_HEIGHT = "latte_status_bar_height";
    private static final String TEXT_TO_NUMBER = "latte_text_to_number";
    private static final String UUID = "latte_uuid";
    private static final String USER_ID = "latte_user_id";
    private static final String VIDEO_URL_DEMO = "latte_video_url_demo";
    private static final String VOICE_PARENT_PATH = "latte_voice_parent_path";

    /** The keys of the signed-in session, removed by clear(). */
    private static final String[] SESSION = {IS_VIP, IS_LOGIN, ACCESS_TOKEN, UUID, USER_ID};

    private LatteCache() {
    }

    private static boolean getBoolean(String key) {
        return SpCache.getBoolean(Latte.getApplicationContext(), key, false);
    }

    private static int getInt(String key) {
        return SpCache.getInt(Latte.getApplicationContext(), key, 0);
    }

    private static String getString(String key) {
        return SpCache.getString(Latte.getApplicationContext(), key, "");
    }

    public static boolean getIsVip() {
        return getBoolean(IS_VIP);
    }

    /**
     * Login state is stored as an int, not a boolean. 0 is both the default for a missing key and
     * the value after clear().
     */
    public static int getIsLogin() {
        return getInt(IS_LOGIN);
    }

    public static void saveIsLogin(int isLogin) {
        SpCache.putInt(Latte.getApplicationContext(), IS_LOGIN, isLogin);
    }

    public static String getAccessToken() {
        return getString(ACCESS_TOKEN);
    }

    public static void saveAccessToken(String token) {
        SpCache.putString(Latte.getApplicationContext(), ACCESS_TOKEN, token);
    }

    public static String getApiUrl() {
        return getString(API_URL);
    }

    public static void saveApiUrl(String url) {
        SpCache.putString(Latte.getApplicationContext(), API_URL, url);
    }

    public static String getBannerJump() {
        return getString(BANNER_JUMP);
    }

    public static String getButtonJump() {
        return getString(BUTTON_JUMP);
    }

    public static boolean getCollectionStatic() {
        return getBoolean(COLLECTION_STATIC);
    }

    public static void saveCollectionStatic(boolean shown) {
        SpCache.putBoolean(Latte.getApplicationContext(), COLLECTION_STATIC, shown);
    }

    /** Seconds to wait before a floating-panel item plays. */
    public static int getDelayPlay() {
        // Reads 0 when the value was never saved.
        return getInt(DELAY_PLAY);
    }

    public static void saveDelayPlay(int seconds) {
        SpCache.putInt(Latte.getApplicationContext(), DELAY_PLAY, seconds);
    }

    public static boolean getPermissionsOne() {
        return getBoolean(PERMISSIONS_ONE);
    }

    public static void savePermissionsOne(boolean asked) {
        SpCache.putBoolean(Latte.getApplicationContext(), PERMISSIONS_ONE, asked);
    }

    public static int getStatusBarHeight() {
        return getInt(STATUS_BAR_HEIGHT);
    }

    public static int getTextToNumber() {
        return getInt(TEXT_TO_NUMBER);
    }

    public static void saveTextToNumber(int number) {
        SpCache.putInt(Latte.getApplicationContext(), TEXT_TO_NUMBER, number);
    }

    public static String getUUId() {
        return getString(UUID);
    }

    /**
     * The UUID is part of the session and is removed by clear() together with the token.
     */
    public static void saveUUId(String uuid) {
        SpCache.putString(Latte.getApplicationContext(), UUID, uuid);
    }

    public static String getUserId() {
        return getString(USER_ID);
    }

    public static void saveUserId(String userId) {
        SpCache.putString(Latte.getApplicationContext(), USER_ID, userId);
    }

    public static String getVideoUrlDemo() {
        return getString(VIDEO_URL_DEMO);
    }

    public static void saveVoiceParentPath(String path) {
        SpCache.putString(Latte.getApplicationContext(), VOICE_PARENT_PATH, path);
    }

    /** Ends the session: the token, login state, VIP flag and user ids are removed. */
    public static void clear() {
        // The removals go through the SharedPreferences that SpCache.getPrefs returns for the
        // application context.
        android.content.SharedPreferences.Editor editor =
                SpCache.getPrefs(Latte.getApplicationContext()).edit();
        // Removing a key that is not present has no effect, so clear() can run on an empty
        // session.
        for (String key : SESSION) {
            editor.remove(key);
        }
        // commit writes on the calling thread before it returns, unlike apply.
        editor.commit();
    }
}
