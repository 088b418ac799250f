/*
 * Robolectric tests of VersionUpdateDialog and VersionTipDialog on a plain set-up Activity after
 * Latte.init. showDialog stores the download flag in PreferenceCache, attaches a listener counting
 * onStart and onStop calls, shows the dialog and only then sets the URL. Download tests use a real
 * local server or a refused port. waitUntil alternates sleeps with main-looper passes, so work
 * posted back from the download thread gets to run.
 */
package app.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;

import com.obtavio.latte_core.app.Latte;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.color.PreferenceCache;
import res.IdRes;

@RunWith(RobolectricTestRunner.class)
public class VersionUpdateDialogTest {
    private Activity activity;
    /**
     * Listener call counters. JUnit builds a new instance for each test, so every test starts from
     * zero.
     */
    private final int[] starts = new int[1];
    private final int[] stops = new int[1];

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Latte.init(activity);
        // downloadFinished is static, so a download finished in one test would otherwise read as
        // finished in the next.
        VersionUpdateDialog.downloadFinished = false;
    }

    private VersionUpdateDialog showDialog(String url, boolean downloadAllowed) {
        // The dialog reads the "may download" flag under its hidden key, which decodes to "".
        PreferenceCache.putBoolean(activity, "", downloadAllowed);
        VersionUpdateDialog dialog = new VersionUpdateDialog(activity);
        dialog.setListener(new StatusListener() {
            @Override
            public void onStart() {
                starts[0]++;
            }

            @Override
            public void onStop() {
                stops[0]++;
            }
        });
        dialog.show();
        dialog.setUpdateUrl(url);
        return dialog;
    }

    private void waitUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms, about ten seconds, before the final assertion fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void downloadsWithProgressAndStartsTheInstaller() throws Exception {
        byte[] body = new byte[5000];
        // Only the last byte is non-zero, so the comparison also proves that the final byte
        // arrived, not merely a zero-filled file of the right length.
        body[4999] = 7;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            VersionUpdateDialog dialog = showDialog(
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk", true);
            dialog.findViewById(IdRes.rtv_version_ok).performClick();
            waitUntil(() -> VersionUpdateDialog.downloadFinished);

            assertEquals(100, dialog.progressBar.getProgress());
            assertEquals("100", dialog.progressNumber.getText().toString());
            assertArrayEquals(body, Files.readAllBytes(new File(dialog.savePath, dialog.fileName).toPath()));
            // savePath's hidden separator is "", so the installer gets savePath + fileName, which
            // lies beside the downloaded file instead of naming it.
            Intent install = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("content", install.getData().getScheme());
            assertTrue(install.getData().getPath().endsWith(
                    new File(dialog.savePath + dialog.fileName).getCanonicalPath()));
            // A successful download must not call onStop.
            assertEquals(0, stops[0]);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void stopsWhenTheDownloadIsNotAllowedOrRefused() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String url = "http://127.0.0.1:" + port + "/app.apk";
        // With downloads not allowed, the OK tap must call onStop before performClick returns,
        // with no waiting.
        showDialog(url, false).findViewById(IdRes.rtv_version_ok).performClick();
        assertEquals(1, stops[0]);

        // Allowed but refused: onStop comes later from the failed download, bringing the count to
        // 2. The selection layout shows again and no installer activity is started.
        VersionUpdateDialog dialog = showDialog(url, true);
        dialog.findViewById(IdRes.rtv_version_ok).performClick();
        waitUntil(() -> stops[0] == 2);
        assertTrue(dialog.selectLayout.isShown());
        assertFalse(VersionUpdateDialog.downloadFinished);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void roundButtonDrawsTheRadiusOfItsLayout() {
        VersionUpdateDialog dialog = showDialog("http://127.0.0.1/app.apk", true);
        // Any posted work runs first, so the background is read after the dialog has applied it.
        shadowOf(Looper.getMainLooper()).idle();
        GradientDrawable round = (GradientDrawable) dialog.cancelButton.getBackground();
        // The radius must be 20 dp in pixels, e.g. 20 × 1.0 = 20 px at density 1.0, within half a
        // pixel.
        assertEquals(20 * activity.getResources().getDisplayMetrics().density, round.getCornerRadius(), 0.5f);
    }

    @Test
    public void cancelDismissesAndTellsTheListener() {
        VersionUpdateDialog dialog = showDialog("http://127.0.0.1/app.apk", true);
        dialog.cancelButton.performClick();
        assertFalse(dialog.isShowing());
        // The cancel tap must both dismiss the dialog and produce exactly one onStart call.
        assertEquals(1, starts[0]);
    }

    @Test
    public void tipDialogClosesOnOk() {
        VersionTipDialog tip = new VersionTipDialog(activity);
        tip.show();
        assertTrue(tip.isShowing());
        // The tip dialog's OK button uses the same view id as the update dialog's and must close
        // it.
        tip.findViewById(IdRes.rtv_version_ok).performClick();
        assertFalse(tip.isShowing());
    }
}
