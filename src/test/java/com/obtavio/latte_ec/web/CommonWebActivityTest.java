/*
 * Each test starts a local HttpServer that answers with a page echoing the request path, opens
 * CommonWebActivity on a URL from it, and inspects the top CommonWebFragment's AgentWeb WebView
 * through ShadowWebView. The checks cover where the WebView sits and how it is set up, loadUrl,
 * the JavaScript bridge's openUrl, back handling through the WebView history, lifecycle forwarding
 * and the file chooser. open() sets controller, so it must run before top(), and the server fields
 * live for one test between startServer and stopServer.
 */
package com.obtavio.latte_ec.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import res.IdRes;

/**
 * Pages come from a local server; Robolectric's WebView records what it is told to load and
 * fetches nothing, so the tests read what it recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {
    private HttpServer server;
    private String base;
    /**
     * Kept so a test can drive the activity's lifecycle (pause, stop, destroy) and reach the
     * activity through controller.get().
     */
    private ActivityController<CommonWebActivity> controller;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS choose a free port; base below reads back the one it picked.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] page = ("<html><body>" + exchange.getRequestURI().getPath() + "</body></html>").getBytes(StandardCharsets.UTF_8);
            // The page length is known before sending, so the reply goes out with a fixed
            // Content-Length.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        // base has no trailing slash, and tests append paths such as /vip to it.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** CommonWebActivity started as a caller would, with the page's URL under CommonWebKeys.URL. */
    private CommonWebFragment open(String url) {
        Intent intent = new Intent().putExtra(CommonWebKeys.URL, url);
        controller = Robolectric.buildActivity(CommonWebActivity.class, intent).setup();
        idle();
        // The cast throws ClassCastException if the top fragment is anything other than a
        // CommonWebFragment.
        return (CommonWebFragment) top();
    }

    private Fragment top() {
        List<Fragment> fragments = controller.get().getSupportFragmentManager().getFragments();
        // The last fragment in the list is the most recently added one; an empty list would throw
        // here.
        return fragments.get(fragments.size() - 1);
    }

    private static WebView webView(BaseWebFragment fragment) {
        return fragment.mAgentWeb.getWebCreator().getWebView();
    }

    @Test
    public void showsThePageInTheContentLayout() {
        CommonWebFragment fragment = open(base + "/vip");
        WebView webView = webView(fragment);
        // The WebView sits two levels below the view that $(IdRes.contentLayout) returns.
        assertSame(fragment.$(IdRes.contentLayout), webView.getParent().getParent());
        assertTrue(webView.isShown());
        assertEquals(base + "/vip", shadowOf(webView).getLastLoadedUrl());
        // The cache is cleared during setup, before any test code runs.
        assertTrue(shadowOf(webView).wasClearCacheCalled());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void loadUrlLoadsThePageAndSkipsAnEmptyOne() {
        CommonWebFragment fragment = open(base + "/vip");
        ShadowWebView web = shadowOf(webView(fragment));
        // Fires the page-load client callbacks for the current page, which is what sets
        // mIsLoadFinished.
        web.performSuccessfulPageLoadClientCallbacks();
        fragment.loadUrl(base + "/agreement");
        idle();
        assertEquals(base + "/agreement", web.getLastLoadedUrl());
        // mIsLoadFinished is still true after loading the second page.
        assertTrue(fragment.mIsLoadFinished);
        // An empty URL leaves the last loaded URL unchanged, so it never reaches the WebView.
        fragment.loadUrl("");
        assertEquals(base + "/agreement", web.getLastLoadedUrl());
    }

    @Test
    public void jsOpenUrlStartsASecondPageOnlyForAUrl() {
        CommonWebFragment fragment = open(base + "/vip");
        // The name the object is added under is hidden (""); pages would call it by that name.
        BaseWebFragment.AndroidInterface bridge =
                (BaseWebFragment.AndroidInterface) shadowOf(webView(fragment)).getJavascriptInterface("");
        bridge.openUrl("{\"url\": \"\"}");
        idle();
        // An empty url in the JSON adds no fragment, so the same one stays on top.
        assertSame(fragment, top());
        bridge.openUrl("{\"url\": \"" + base + "/privacy\"}");
        idle();
        // A real URL adds a new CommonWebFragment above the first one.
        assertTrue(top() instanceof CommonWebFragment);
        assertNotSame(fragment, top());
    }

    @Test
    public void backGoesBackInTheHistoryBeforeClosingThePage() {
        CommonWebFragment fragment = open(base + "/vip");
        ShadowWebView web = shadowOf(webView(fragment));
        // The two pushed entries leave /vip/detail as the current page, with /vip one step back.
        web.pushEntryToHistory(base + "/vip");
        web.pushEntryToHistory(base + "/vip/detail");
        controller.get().onBackPressed();
        idle();
        assertEquals(1, web.getGoBackInvocations());
        // The first back goes back inside the WebView, and the fragment stays added.
        assertEquals(base + "/vip", webView(fragment).getOriginalUrl());
        assertTrue(fragment.isAdded());
        controller.get().onBackPressed();
        idle();
        assertEquals(1, web.getGoBackInvocations());
        // At the first history entry there is nothing to go back to, so the second back removes
        // the fragment, and goBack is not called again.
        assertFalse(fragment.isAdded());
    }

    @Test
    public void pausingAndDestroyingTheActivityPausesAndDestroysTheWebView() {
        CommonWebFragment fragment = open(base + "/vip");
        ShadowWebView web = shadowOf(webView(fragment));
        controller.pause();
        // Pausing the activity reaches WebView.onPause, and destroying it reaches WebView.destroy.
        assertTrue(web.wasOnPauseCalled());
        controller.stop().destroy();
        assertTrue(web.wasDestroyCalled());
    }

    @Test
    public void aFileFieldOpensAChooserAndHandsThePickedFileToThePage() {
        CommonWebFragment fragment = open(base + "/vip");
        WebView webView = webView(fragment);
        // createIntent hands back this same Intent instance, and the assertSame below checks that
        // the activity starts exactly it.
        Intent chooser = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return chooser; }
        };
        AtomicReference<Uri[]> picked = new AtomicReference<>();
        // picked::set acts as the page's ValueCallback; true means the chooser was taken on.
        assertTrue(shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, picked::set, params));
        ShadowActivity.IntentForResult started = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertSame(chooser, started.intent);

        Uri file = Uri.parse("content://media/external/images/1");
        // receiveResult delivers the chooser's result to the activity; after idling, the page's
        // callback holds a one-element array with the picked URI.
        shadowOf(controller.get()).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        idle();
        assertArrayEquals(new Uri[]{file}, picked.get());
    }
}
