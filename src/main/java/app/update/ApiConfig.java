package app.update;

import androidx.collection.ArrayMap;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import codec.StringDecoder;

public class ApiConfig {

    public static final String lookupKey1 = StringDecoder.decode("");
    public static final String lookupKey2 = StringDecoder.decode("");
    public static final String lookupKey3 = StringDecoder.decode("");

    public static final String lookupKey4 = StringDecoder.decode("");
    public static final String lookupKey5 = StringDecoder.decode("");
    public static final String lookupKey6 = StringDecoder.decode("");
    public static final String lookupKey7 = StringDecoder.decode("");
    public static final String lookupKey8 = StringDecoder.decode("");
    public static final String lookupKey9 = StringDecoder.decode("");
    public static final String lookupKey10 = StringDecoder.decode("");
    public static final String lookupKey11 = StringDecoder.decode("");
    public static final String lookupKey12 = StringDecoder.decode("");
    public static final String lookupKey13 = StringDecoder.decode("");
    public static final String lookupKey14 = StringDecoder.decode("");
    public static final String lookupKey15 = StringDecoder.decode("");

    public static final String lookupKey16 = StringDecoder.decode("");
    public static final String lookupKey17 = StringDecoder.decode("");
    public static final String lookupKey18 = StringDecoder.decode("");
    public static final String lookupKey19 = StringDecoder.decode("");
    public static final String lookupKey20 = StringDecoder.decode("");
    public static final String lookupKey21 = StringDecoder.decode("");
    public static final String lookupKey22 = StringDecoder.decode("");

    public static final ArrayMap<String, String> cacheMap = new ArrayMap<>();

    public static boolean isMatch(String url) {
        final Matcher matcher = Pattern.compile(StringDecoder.decode("")).matcher(url);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

}
