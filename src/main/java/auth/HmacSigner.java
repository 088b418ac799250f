package auth;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import codec.StringDecoder;

public class HmacSigner {
  public static final String ALGORITHM = StringDecoder.decode("");
  public static final String CHARSET = StringDecoder.decode("");

  public static String sign(String stringToSign, String key) {
    try {
      Mac mac = Mac.getInstance(ALGORITHM);
      mac.init(new SecretKeySpec(key.getBytes(CHARSET), ALGORITHM));
      byte[] signData = mac.doFinal(stringToSign.getBytes(CHARSET));
      String base64Encoded = Base64.encodeToString(signData,Base64.DEFAULT);
      return base64Encoded.substring(0, base64Encoded.length() - 1);
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalArgumentException(e.toString());
    } catch (UnsupportedEncodingException e) {
      throw new IllegalArgumentException(e.toString());
    } catch (InvalidKeyException e) {
      throw new IllegalArgumentException(e.toString());
    }
  }
}
