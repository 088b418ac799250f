package auth;

import android.os.Build;

import codec.StringDecoder;

public class DeviceSerial {
    public static String cachedSerial = "";
    public static final String KEY_SERIAL = StringDecoder.decode("");

    public static String getSerial() {
        return Build.SERIAL;
    }
}
