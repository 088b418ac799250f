package codec;

/**
 * The app's hidden strings pass through here. Nothing is decoded: each string comes back as given.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    /**
     * The argument comes back unchanged, null included.
     */
    public static String decode(String s) {
        return s;
    }
}
