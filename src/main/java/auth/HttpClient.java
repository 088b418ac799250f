package auth;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import codec.StringDecoder;

public class HttpClient {
  public static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    byte[] buf = new byte[1024];
    for (int count = in.read(buf); count > 0; count = in.read(buf)) {
      bos.write(buf, 0, count);
    }
    return bos.toByteArray();
  }

  public static HttpResponse send(SignedRequest request) throws IOException {
    OutputStream os = null;
    InputStream is = null;
    HttpResponse response = null;

    try {
      String hostname = StringDecoder.decode("") + request.getHost() + StringDecoder.decode("") + request.getSignedUrl();

      Log.i(StringDecoder.decode(""),StringDecoder.decode("") + hostname);

      URL url = new URL(hostname);
      System.setProperty(StringDecoder.decode(""),StringDecoder.decode(""));
      HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
      conn.setRequestMethod(request.getSignPrefix());
      if(StringDecoder.decode("").equals(request.getSignPrefix())) {
        conn.setDoOutput(true);
        conn.setDoInput(true);
      }
      conn.setUseCaches(false);

      byte[] body = request.getBody();
      if (body != null) {
        os = conn.getOutputStream();
        os.write(body);
        os.flush();
      }

      int code = conn.getResponseCode();
      conn.getHeaderFields();

      String msg = conn.getResponseMessage();
      Log.d(StringDecoder.decode(""),msg);

      if (code == HttpURLConnection.HTTP_OK) {
        is = conn.getInputStream();
      } else {
        is = conn.getErrorStream();
      }
      byte[] buf = is == null ? new byte[0] : readAll(is);
      response = request.parseResponse(code, buf);
    } finally {
      try {
        if (os != null) {
          os.close();
        }
        if (is != null) {
          is.close();
        }
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
    return response;
  }
}
