/*
 * Tests WxPayActivity started with a URL extra: its AgentWeb WebView sits inside online_service
 * and loads that URL, a geolocation prompt is denied, and a payment-scheme link is always taken
 * from the WebView but started for a result only when some activity resolves it.
 */
package com.obtavio.latte_ec.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import res.IdRes;

@RunWith(RobolectricTestRunner.class)
public class WxPayActivityTest {
    @Test
    public void loadsTheUrlItIsStartedWith() throws Exception {
        // Port 0 asks the OS for a free port, and a backlog of 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Length -1 sends the 200 with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/pay";
            WxPayActivity activity = open(url);
            WebView webView = activity.mAgentWeb.getWebCreator().getWebView();
            // The WebView sits two levels below online_service.
            assertSame(activity.findViewById(IdRes.online_service), webView.getParent().getParent());
            // Robolectric's WebView records the URL passed to loadUrl without fetching it.
            assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server running; 0 means
            // exchanges are not waited for.
            server.stop(0);
        }
    }

    /** Started as its callers start it: the extra's key is hidden (""), as WxPayActivity reads it. */
    private static WxPayActivity open(String url) {
        WxPayActivity activity = Robolectric.buildActivity(WxPayActivity.class,
                new Intent().putExtra("", url)).setup().get();
        // Runs the main-thread work posted during setup before the test reads the activity.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aPageAskingForTheLocationIsNotGrantedIt() {
        WxPayActivity activity = open("http://localhost/pay");
        AtomicReference<Boolean> allowed = new AtomicReference<>();
        activity.webChromeClient.onGeolocationPermissionsShowPrompt("http://localhost",
                (origin, allow, retain) -> allowed.set(allow));
        // The reference stays null if the callback is not called synchronously, and that fails
        // this check just as an allow would.
        assertEquals(Boolean.FALSE, allowed.get());
    }

    @Test
    public void aPaymentLinkOpensThePaymentAppForAResultOnlyWhereOneIsInstalled() {
        WxPayActivity activity = open("http://localhost/pay");
        WebView webView = activity.mAgentWeb.getWebCreator().getWebView();
        String link = "weixin://wap/pay?prepayid=1";
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(link); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        // Starting an intent that no app takes fails, as on a device.
        shadowOf(activity.getApplication()).checkActivities(true);
        // The link is still taken (true) and nothing is recorded as started, so the not-found
        // failure is handled inside WxPayActivity rather than thrown.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The link's action is hidden (""), as WxPayActivity sets it.
        ResolveInfo payApp = new ResolveInfo();
        payApp.activityInfo = new ActivityInfo();
        payApp.activityInfo.packageName = "pay.app";
        payApp.activityInfo.name = "pay.app.PayActivity";
        // The resolve info matches only an intent with this action and this data, so the
        // activity's link intent must carry both.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent("", Uri.parse(link)), payApp);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request));
        // The link is started with startActivityForResult; with nothing started this returns null
        // and the next line throws.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(link, started.intent.getDataString());
    }
}
