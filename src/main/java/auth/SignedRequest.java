package auth;

import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.UUID;

import codec.StringDecoder;

public class SignedRequest {
  public static final String TAG = StringDecoder.decode("");
  public static final String CHARSET = StringDecoder.decode("");
  public static final String METHOD_POST = StringDecoder.decode("");

  public static final String SIGN_PREFIX = StringDecoder.decode("");

  public static final String KEY_APP_ID = StringDecoder.decode("");
  public static final String KEY_SIGN_VERSION = StringDecoder.decode("");
  public static final String KEY_TIMESTAMP = StringDecoder.decode("");
  public static final String VALUE_CLIENT_VERSION =StringDecoder.decode("");
  public static final String VALUE_SDK_VERSION = StringDecoder.decode("");

  public static final String KEY_ACTION = StringDecoder.decode("");
  public static final String KEY_SERVICE = StringDecoder.decode("");
  public static final String KEY_FORMAT = StringDecoder.decode("");

  public static final String DEFAULT_CHARSET = StringDecoder.decode("");

  public static final String TIMESTAMP_FORMAT = StringDecoder.decode("");
  public static final String TIME_ZONE_ID = StringDecoder.decode("");

  public String host;
  public String method = StringDecoder.decode("");
  public Map<String, String> params;
  public String signedUrl;
  public String key;
  public String secret;
  public String token;
  public String path;

  public SignedRequest(String appKey, String appSecret, String host, String path, String token) {
    this.key = appKey;
    this.secret = appSecret;
    this.setHost(host);
    this.setToken(token);
    this.setPath(path);

    params = new HashMap<String, String>();
    params.put(KEY_SIGN_VERSION, VALUE_SDK_VERSION);
    params.put(KEY_APP_ID, VALUE_CLIENT_VERSION);
    params.put(StringDecoder.decode(""), host);
  }

  public String getHost() {
    return host;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public String getSignPrefix() {
    return SIGN_PREFIX;
  }

  public byte[] getBody() {
    return null;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void sign() {
    // 构造基本参数
    Map<String, String> signParams = new HashMap<>();
    signParams.put(StringDecoder.decode(""), key);
    signParams.put(StringDecoder.decode(""), method);
    signParams.put(StringDecoder.decode(""), token);
    signParams.put(StringDecoder.decode(""), path);
    signParams.put(StringDecoder.decode(""), formatDate(null));

    signParams.put(StringDecoder.decode(""), KEY_ACTION);
    signParams.put(StringDecoder.decode(""), KEY_SERVICE);
    signParams.put(StringDecoder.decode(""), KEY_FORMAT);

    signParams.put(StringDecoder.decode(""), newNonce());

    String canonicalQueryString = buildQuery(signParams);

    if (canonicalQueryString == null) {
      Log.e(TAG,StringDecoder.decode(""));
      return;
    }

    String stringToSign = buildBaseString(SIGN_PREFIX, StringDecoder.decode(""), canonicalQueryString);
    Log.i(TAG,StringDecoder.decode("") + stringToSign);
    String mac = HmacSigner.sign(stringToSign, secret + StringDecoder.decode(""));
    String signature = null;
    try {
      signature = StringDecoder.decode("") + encode(mac) + StringDecoder.decode("") + canonicalQueryString;
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    this.signedUrl = signature;
  }

  public String getSignedUrl() {
    return this.signedUrl;
  }

  public final String buildQuery(Map<String, String> aParams) {
    Set<String> keys = aParams.keySet();
    String[] paramName = keys.toArray(new String[0]);
    Arrays.sort(paramName);

    String query = null;
    try {
      StringBuilder encodedURL = new StringBuilder();
      for (String key : paramName) {
        encodedURL.append(StringDecoder.decode("")).append(encode(key)).append(StringDecoder.decode("")).append(encode(aParams.get(key)));          //Append value
      }
      query = encodedURL.toString().substring(1);
    } catch (UnsupportedEncodingException e) {
      Log.e(TAG,StringDecoder.decode(""));
      e.printStackTrace();
    }
    return query;
  }

  public final String buildBaseString(String prefix,
                                 String method,
                                 String param) {
    String baseString = null;
    try {
      baseString = prefix + StringDecoder.decode("") + encode(method) + StringDecoder.decode("") + encode(param);
    } catch (UnsupportedEncodingException e) {
      Log.e(TAG,StringDecoder.decode(""));
      e.printStackTrace();
    }
    return baseString;
  }

  public final String encode(String aRawValue) throws UnsupportedEncodingException {
    if(aRawValue != null) {
      return URLEncoder.encode(aRawValue, CHARSET).replace(StringDecoder.decode(""), StringDecoder.decode(""))
          .replace(StringDecoder.decode(""), StringDecoder.decode(""))
          .replace(StringDecoder.decode(""), StringDecoder.decode("")); // URL编码规则定制
    }else{
      return null;
    }
  }

  public final String formatDate(Date date) {
    Date now = date == null ? new Date() : date;
    SimpleDateFormat dateFormat = new SimpleDateFormat(TIMESTAMP_FORMAT);
    dateFormat.setTimeZone(new SimpleTimeZone(0, TIME_ZONE_ID));
    return dateFormat.format(now);
  }

  public final String newNonce() {
    return UUID.randomUUID().toString();
  }

  public HttpResponse parseResponse(int code, byte[] body) throws IOException {
    HttpResponse response = new HttpResponse();
    response.setCode(code);
    String decodedBody = new String(body, CHARSET);
    if (response.getCode() == HttpURLConnection.HTTP_OK) {
      response.setResult(decodedBody);
    } else {
      response.setError(decodedBody);
    }
    return response;
  }
}
