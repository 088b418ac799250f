package tmg;

import com.gme.TMG.ITMGContext;
import com.obtavio.latte_core.app.Latte;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Keeps the GME app id, key and open id, and builds the auth buffer that the voice-message calls
 * need: app id, room id, open id and expiry time, signed with a SHA-256 digest of the key and
 * those fields.
 */
public final class SignatureHelper {
    private static final long VALID_SECONDS = 3600;
    private static final SignatureHelper instance = new SignatureHelper();

    private String appId = "";
    private String key = "";
    private String openId = "";

    private SignatureHelper() {
    }

    public static SignatureHelper getInstance() {
        return instance;
    }

    /** Keeps the values and applies an auth buffer built from them to the voice-message object. */
    public void init(String appId, String key, String openId) {
        this.appId = appId;
        this.key = key;
        this.openId = openId;
        // The voice-message buffer is built with an empty room id.
        ITMGContext.GetInstance(Latte.getApplicationContext()).GetPTT().ApplyPTTAuthbuffer(buildAuthBuffer(""));
    }

    public byte[] buildAuthBuffer(String roomId) {
        // The expiry is in Unix seconds, one hour ahead: at 1,700,000,000 it is 1,700,003,600.
        long expire = System.currentTimeMillis() / 1000 + VALID_SECONDS;
        String fields = appId + "\n" + roomId + "\n" + openId + "\n" + expire;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((key + "\n" + fields).getBytes(StandardCharsets.UTF_8));
            StringBuilder signature = new StringBuilder();
            for (byte b : digest) {
                // %02x prints every byte, negative ones too, as two lower-case hex digits, giving
                // 64 characters.
                signature.append(String.format("%02x", b));
            }
            // The lines are app id, room id, open id, expiry and signature. The key itself enters
            // only the digest.
            return (fields + "\n" + signature).getBytes(StandardCharsets.UTF_8);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
