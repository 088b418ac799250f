package app.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.color.DebugLog;

public class HttpDownloader {

    public final OkHttpClient client = new OkHttpClient();
    public static HttpDownloader instance;

    public static HttpDownloader getInstance() {
        if (instance == null) {
            instance = new HttpDownloader();
        }

        return instance;
    }

    public void download(String url, String savePath, String fileName, final ProgressListener listener) {
        final Request request = new Request.Builder()
                .url(url)
                .build();

        OkHttpClient client = new OkHttpClient();
        try {
            client.newCall (request).execute ().close ();
        } catch (IOException e) {
            e.printStackTrace ();
        }

        Call call = this.client.newCall (request);


        call.enqueue (new Callback () {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onFailure (e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File dir = new File (savePath);
                if (!dir.exists ()) {
                    dir.mkdirs ();
                }
                File file = new File (dir, fileName);

                try {
                    is = response.body ().byteStream ();
                    if (!response.isSuccessful ()) {
                        throw new IOException ("HTTP " + response.code ());
                    }
                    long total = response.body ().contentLength ();
                    fos = new FileOutputStream (file);
                    long sum = 0;
                    while ((len = is.read (buf)) != -1) {
                        fos.write (buf, 0, len);
                        sum += len;
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        if (total > 0) {
                            listener.onProgress (progress);
                        }
                    }

                    fos.flush ();
                    // 下载完成
                    listener.onSuccess (file);
                } catch (Exception e) {
                    // 下载失败
                    listener.onFailure (e);
                } finally {
                    try {
                        if (is != null)
                            is.close ();
                        if (fos != null)
                            fos.close ();
                    } catch (IOException e) {
                        DebugLog.log (e.toString ());
                    }
                }
            }
        });
    }

    public interface ProgressListener {
        void onProgress(int progress);

        void onFailure(Exception e);

        void onSuccess(File file);
    }


}
