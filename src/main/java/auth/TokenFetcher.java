package auth;

import android.annotation.SuppressLint;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import codec.StringDecoder;

public class TokenFetcher {
  public static final String TAG = StringDecoder.decode("");
  public String appKey;
  public String appSecret;
  public String errorMessage;
  public int errorCode;
  public volatile String token;
  public volatile long expireTime;

  public String host = StringDecoder.decode("");

  public String path = StringDecoder.decode("");
  public String accessToken = StringDecoder.decode("");
  public String requestMethod = StringDecoder.decode("");

  public static final String KEY_DATA = StringDecoder.decode("");

  public TokenFetcher(String aKey, String aSecret) {
    appKey = aKey;
    appSecret = aSecret;
  }

  public String getToken() {
    return token;
  }

  public long getExpireTime() {
    return expireTime;
  }

  @SuppressLint("CheckResult")
  public void fetch() throws IOException {
    SignedRequest request = new SignedRequest(appKey, appSecret,
        host, path, accessToken);
    request.sign();
    HttpResponse response;
    response = HttpClient.send(request);

    Log.i(TAG,StringDecoder.decode("") + JSON.toJSONString(response));

    if (response.getError() != null) {
      Log.e(TAG,response.getError());
      errorCode = response.getCode();
      errorMessage = response.getError();
      return;
    }

    String result = response.getResult();
    try {
      JSONObject json = JSON.parseObject(result);

      if (!json.containsKey(KEY_DATA)) {
        errorCode = 500;
        errorMessage = StringDecoder.decode("") + result;
        return;
      }

      token = json.getJSONObject(KEY_DATA).getString(StringDecoder.decode(""));
      expireTime = json.getJSONObject(KEY_DATA).getIntValue(StringDecoder.decode(""));
    } catch (JSONException ex) {
      throw new IOException(StringDecoder.decode("") + result, ex);
    }
  }
}
