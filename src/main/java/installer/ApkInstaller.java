/*
 * install turns the APK path into a content uri through the app's FileProvider on Android N and
 * later, or a file uri on earlier versions. It then starts the system viewer for the APK MIME
 * type. The other methods read the app's own details from the PackageManager and ApplicationInfo:
 * version name, long version code, last update time, label, debuggable flag and the CHANNEL
 * meta-data. Lookups of the app's own package wrap NameNotFoundException in IllegalStateException.
 */
package installer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.core.content.pm.PackageInfoCompat;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

/**
 * Hands a downloaded APK to the system installer and reads the app's own package, build and
 * channel information.
 */
public final class ApkInstaller {
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";
    private static final String CHANNEL_KEY = "CHANNEL";

    private ApkInstaller() {
    }

    public static void install(String path, Context context) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Required because the context passed in need not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            // Gives the installer temporary read access to the content uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, APK_MIME_TYPE);
        context.startActivity(intent);
    }

    public static String getAppInfo(Context context) {
        // Returns only the package name.
        return context.getPackageName();
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static String getChannel(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // null when the app has no meta-data or the key is missing; Bundle.getString also
            // gives null for a non-string value.
            return metaData == null ? null : metaData.getString(CHANNEL_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getBuildInfo(Context context) {
        // The long code also includes the major part on Android P and later; for a versionCode of
        // 42 this returns "42".
        return String.valueOf(PackageInfoCompat.getLongVersionCode(packageInfo(context)));
    }

    public static String getBuildTime(Context context) {
        // lastUpdateTime is the last install or update time in epoch milliseconds, not the build
        // time; it is formatted in the device's default locale.
        return DateFormat.getDateTimeInstance().format(new Date(packageInfo(context).lastUpdateTime));
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static boolean isDebugBuild(Context context) {
        // Tests the debuggable bit that the manifest or build type sets.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 requests only the basic package info.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
