package auth;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import codec.StringDecoder;

public class DeviceInfoCollector {
    public static JSONObject buildDeviceInfo() {
        JSONObject dev = new JSONObject();

        String aliAppId = StringDecoder.decode("");
        String aliAppkey = StringDecoder.decode("");
        String aliAppSecret = StringDecoder.decode("");
        final TokenFetcher fetcher = new TokenFetcher(aliAppkey, aliAppSecret);

        Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    fetcher.fetch();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        };

        t.start();
        try {
            t.join(5000);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        String token = fetcher.getToken();
        Log.i(StringDecoder.decode(""),StringDecoder.decode("")+token);
        fetcher.getExpireTime();
        dev.put(StringDecoder.decode(""),aliAppId);
        dev.put(StringDecoder.decode(""),token);
        dev.put(StringDecoder.decode(""),DeviceSerial.getSerial());

        return dev;
    }
}
