/*
 * Builds one ACTION_SEND intent and starts it through a chooser from the application context. The
 * text, url and extra parts are filtered and then joined one per line. When a bitmap is given, it
 * is first written as a PNG to the app cache and attached through a FileProvider uri, which
 * switches the type to image/png.
 */
package share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.obtavio.latte_core.app.Latte;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shares a page through the system share sheet: the title as subject, the text, url and extra as
 * the message, and the bitmap as an attached picture.
 */
public final class ShareUtils {
    private ShareUtils() {
    }

    public static void share(String title, String text, String url, String extra, Bitmap bitmap) {
        Context context = Latte.getApplicationContext();
        List<String> lines = new ArrayList<>();
        // Null or empty parts are dropped. For example, text "Hi", a null url and extra "x" give
        // two lines, Hi and x, with no blank line between them.
        for (String line : new String[]{text, url, extra}) {
            if (!TextUtils.isEmpty(line)) {
                lines.add(line);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, TextUtils.join("\n", lines));
        send.setType("text/plain");
        // If writing the file fails, savePicture returns null and the share goes out as plain text
        // without a picture.
        Uri picture = bitmap == null ? null : savePicture(context, bitmap);
        if (picture != null) {
            send.putExtra(Intent.EXTRA_STREAM, picture);
            send.setType("image/png");
            // This lets the app picked in the chooser read the cache file through the content uri.
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Intent chooser = Intent.createChooser(send, title);
        // The flag is needed because the chooser is started from the application context rather
        // than from an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    private static Uri savePicture(Context context, Bitmap bitmap) {
        // Every share overwrites the same share.png in the cache directory.
        File file = new File(context.getCacheDir(), "share.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        // The authority is the package name plus .fileprovider. A provider with that authority,
        // covering the cache directory, must be declared, or getUriForFile throws.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
