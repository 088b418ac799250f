package com.obtavio.latte_ec.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;

import res.IdRes;

@RunWith(RobolectricTestRunner.class)
public class WxPayActivityTest {
    @Test
    public void loadsTheUrlItIsStartedWith() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/pay";
            // The extra's key is hidden (""), as WxPayActivity reads it.
            WxPayActivity activity = Robolectric.buildActivity(WxPayActivity.class,
                    new Intent().putExtra("", url)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            WebView webView = activity.mAgentWeb.getWebCreator().getWebView();
            assertSame(activity.findViewById(IdRes.online_service), webView.getParent().getParent());
            assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        } finally {
            server.stop(0);
        }
    }
}
