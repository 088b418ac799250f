/*
 * Tests RxHttp requests against a local BackendServer that answers from a JSON file written for
 * each test, and checks the ErrorInfo each failure produces. The file's keys are a path,
 * optionally with a query or a method prefix, each mapped to an optional status and a body.
 * failureOf subscribes with an OnError callback and waits for it, while await polls a shared
 * reference and keeps idling the main looper so callbacks posted to the main thread can run.
 */
package com.obtavio.latte_core.rxhttp.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalradex.thirdparty.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obtavio.latte_ec.voice.bean.VoiceListBean;
import com.rxjava.rxlife.RxLife;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import io.reactivex.Observable;
import rxhttp.RxHttp;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

@RunWith(RobolectricTestRunner.class)
public class ErrorInfoTest {
    /**
     * The rule deletes the data file after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        File data = folder.newFile("backend.json");
        // Each route fixes one case: a success envelope, a 400 with error_description, a 500
        // envelope with msg, a 502 HTML body, a 500 array body, a 412 and a 200 envelope whose
        // success is false.
        Files.write(data.toPath(), ("{"
                + "\"/voice/list?voice_id=7\": {\"body\": {\"code\": 200, \"success\": true, \"msg\": \"\","
                + "  \"data\": {\"name\": \"Cats\", \"count\": 1, \"list\": [{\"id\": 3, \"title\": \"Meow\"}]}}},"
                + "\"POST /login\": {\"status\": 400, \"body\": {\"error\": \"invalid_grant\", \"error_description\": \"Bad code\"}},"
                + "\"/banners\": {\"status\": 500, \"body\": {\"code\": 500, \"success\": false, \"msg\": \"Server busy\"}},"
                + "\"/html\": {\"status\": 502, \"body\": \"<html><body>Bad gateway</body></html>\"},"
                + "\"/array\": {\"status\": 500, \"body\": [1, 2]},"
                + "\"/guest\": {\"status\": 412, \"body\": {\"success\": false, \"msg\": \"Register first\"}},"
                + "\"/favorite\": {\"body\": {\"code\": 1001, \"success\": false, \"msg\": \"Token expired\"}}"
                + "}").getBytes(StandardCharsets.UTF_8));
        backend = BackendServer.start(data);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Polls up to 2000 times with a 10 ms sleep, about 20 seconds, and fails through assertNotNull
     * if no result has arrived by then.
     */
    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        for (int i = 0; i < 2000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(result.get());
        return result.get();
    }

    private static ErrorInfo failureOf(Observable<?> request) throws InterruptedException {
        AtomicReference<ErrorInfo> error = new AtomicReference<>();
        // The cast makes error::set the OnError callback, so the reference receives the failure as
        // an ErrorInfo.
        request.subscribe(value -> { }, (OnError) error::set);
        return await(error);
    }

    @Test
    public void aScreenRequestLoadsItsDataFromTheBackend() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AtomicReference<VoiceListBean> loaded = new AtomicReference<>();
        RxHttp.get("voice/list")
                .add("voice_id", 7)
                .asResponse(VoiceListBean.class)
                .as(RxLife.as(activity))
                .subscribe(loaded::set, (OnError) error -> { });
        VoiceListBean bean = await(loaded);
        // asResponse yields the envelope's data object, so name is "Cats" and the first list
        // entry's title is "Meow".
        assertEquals("Cats", bean.name);
        assertEquals("Meow", bean.list.get(0).title);
    }

    @Test
    public void httpErrorsShowTheirErrorDescriptionOrTheResponseMsg() throws Exception {
        // The 400 body's error_description "Bad code" becomes errorMsg; postJson sends the added
        // params as a JSON body, which the backend records per path.
        ErrorInfo described = failureOf(RxHttp.postJson("login").add("code", "1234").asString());
        assertTrue(described.throwable instanceof HttpStatusCodeException);
        assertEquals("Bad code", described.errorMsg);
        assertEquals(List.of("{\"code\":\"1234\"}"), backend.bodies("/login"));

        // This 500 body has no error_description, so its msg "Server busy" is used instead.
        assertEquals("Server busy", failureOf(RxHttp.get("banners").asResponseList(String.class)).errorMsg);
    }

    @Test
    public void httpErrorsWithAnEmptyHtmlOrArrayBodyShowTheDefaultMessage() throws Exception {
        // An unlisted GET is answered 404 with no body.
        for (String path : new String[]{"missing", "html", "array"}) {
            // The 404 with no body, the 502 HTML page and the 500 array all give no message, so
            // the fixed default text is expected.
            ErrorInfo info = failureOf(RxHttp.get(path).asString());
            assertTrue(info.throwable instanceof HttpStatusCodeException);
            assertEquals("请求失败,请稍后再试", info.errorMsg);
        }
    }

    @Test
    public void a412PostsTheTouristRegistrationEvent() throws Exception {
        List<Object> events = new CopyOnWriteArrayList<>();
        LiveEventBus.get("tourists_registered").observeForever(events::add);
        ErrorInfo info = failureOf(RxHttp.get("guest").asString());
        // Idles once more so the registration event, posted after the error, reaches the observer.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Register first", info.errorMsg);
        assertEquals(1, events.size());
    }

    @Test
    public void anEnvelopeThatIsNoSuccessArrivesAsParseExceptionWithItsCodeAndMsg() throws Exception {
        // The status is 200, but success false turns the envelope into a ParseException that
        // carries code 1001 and msg "Token expired".
        ErrorInfo info = failureOf(RxHttp.get("favorite").asResponse(VoiceListBean.class));
        assertTrue(info.throwable instanceof ParseException);
        assertEquals(1001, info.errorCode);
        assertEquals("Token expired", info.errorMsg);
    }
}
