/*
 * Robolectric tests that launch LauncherActivity, open the "my" tab, tap one of its rows and check
 * the page that row opens. Each test talks to a local BackendServer that startBackend builds from
 * a JSON file, and stopBackend closes it. openRow sets the activity field, so it must run before
 * view() or any lookup by id. The idle and await helpers run main-thread work and keep a
 * Color.parseColor failure in cut rather than failing the test; only the SMS test reads and clears
 * it.
 */
package com.obtavio.latte_ec.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_ec.main.LauncherActivity;
import com.obtavio.latte_ec.my.pop.PlayDelayPop;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.main.R;
import app.popup.VideoPopupFragment;
import app.voice2.MyVoicePackageFragment;
import backend.BackendServer;
import loading.LatteLoader;
import res.IdRes;
import res.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so the JSON
     * files written by startBackend and by the not-JSON test never outlive one test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer backend;
    private LauncherActivity activity;
    /**
     * JUnit builds a new instance for each test, so this starts null every time; idle overwrites
     * it, so it holds only the latest parseColor failure.
     */
    private RuntimeException cut;

    @Before
    public void startBackend() throws Exception {
        File data = folder.newFile("backend.json");
        // the app's paths are hidden: every GET (the voices tab's, the collection's) asks "/", every POST goes to "/"
        Files.write(data.toPath(), ("{\"/\": {\"body\": {\"code\": 200, \"success\": true, \"msg\": \"\", \"data\": []}},"
                + " \"POST /\": {\"body\": {\"code\": 200, \"success\": true, \"msg\": \"\","
                + " \"data\": {\"token\": \"tok-42\", \"userInfo\": {\"userId\": \"u7\", \"uuid\": \"uu-1\", \"is_login\": 1}}}}}")
                .getBytes(StandardCharsets.UTF_8));
        // The "POST /" answer is what the sign-in test later finds in LatteCache: token tok-42,
        // user u7, uuid uu-1 and is_login 1.
        backend = BackendServer.start(data);
    }

    @After
    public void stopBackend() {
        // The app's one loading dialog is static: a request still running when a test ends leaves it
        // on this test's window, and the next test's showLoading would fail dismissing it.
        LatteLoader.hideLoading();
        backend.stop();
    }

    /** Runs posted work; a failure of Color.parseColor("") (a hidden colour) is kept in cut, not thrown. */
    private void idle() {
        try {
            // idle() runs every task already due on the main looper, and an exception thrown by
            // one of them comes out of this call.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException e) {
            // Any other failure is rethrown, so a real error still fails the test.
            if (!cutByHiddenColour(e)) throw e;
            cut = e;
        }
    }

    private static boolean cutByHiddenColour(Throwable e) {
        // Only this throwable's own frames are scanned and not its cause, so a parseColor failure
        // wrapped inside another exception would not match.
        for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getClassName().equals("android.graphics.Color") && frame.getMethodName().equals("parseColor")) return true;
        }
        return false;
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 2000 times with a 10 ms sleep, roughly 20 s plus idle time; the sleep lets
        // work running off the main thread progress, and each idle delivers whatever that work
        // posted back.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a timeout fails here rather than at a later
        // assertion.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given text,
     * or null; text.equals is called on the argument, so a match relies on it being a plain
     * String.
     */
    private static View withText(View view, CharSequence text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Launches the app, taps the "my" tab, then the row with the given label. */
    private void openRow(int label) {
        // setup() takes the activity through create, start, resume and visible before any tap.
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle();
        ((View) withText(activity.findViewById(R.id.bottom_bar), activity.getText(R.string.tab_my)).getParent()).performClick();
        idle();
        View row = withText(activity.findViewById(R.id.my_rows), activity.getText(label));
        // isShown needs the row and all its ancestors to be visible, so a row that exists but is
        // hidden fails here.
        assertTrue(row.isShown());
        row.performClick();
        idle();
    }

    /**
     * The generic return type lets callers assign the result to a TextView without a cast; an id
     * of the wrong type fails with ClassCastException at that assignment.
     */
    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void smsLoginChecksPhoneAndAgreementSendsACodeAndSignsIn() throws Exception {
        openRow(R.string.my_sms_login);
        TextView phone = view(ViewIds.et_phone), code = view(ViewIds.et_code), sendCode = view(ViewIds.tv_send_code);
        View sign = view(ViewIds.btn_sign);
        // Seven digits is too short, so the send-code tap only shows the first toast.
        phone.setText("1380013");
        sendCode.performClick();
        // shownToastCount counts every toast since the test began, so it goes 1 here and 2 below.
        assertEquals(1, ShadowToast.shownToastCount());

        phone.setText("13800138000");
        code.setText("1234");
        // Sign is already enabled from phone and code alone, before the agreement is touched.
        assertTrue(sign.isEnabled());
        // After this single tap the agreement counts as not accepted, so sign shows a toast and
        // nothing is posted; the second tap accepts it again.
        view(ViewIds.img_confirm_agreement).performClick();
        sign.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(backend.bodies("/").isEmpty());

        view(ViewIds.img_confirm_agreement).performClick();
        sendCode.performClick();
        // Losing clickability marks the start of the countdown; its text reads 60 right after.
        await(() -> !sendCode.isClickable());
        assertEquals(List.of("{\"\":\"13800138000\"}"), backend.bodies("/"));
        assertEquals("60", sendCode.getText().toString());
        assertNotNull(cut); // the first tick stops at its hidden button colour
        cut = null;

        sign.performClick();
        // Sign-in is done once the token from the POST answer is saved; the other three values
        // come from the same answer.
        await(() -> "tok-42".equals(LatteCache.getAccessToken()));
        assertEquals("u7", LatteCache.getUserId());
        assertEquals("uu-1", LatteCache.getUUId());
        assertEquals(1, LatteCache.getIsLogin());
        // Its two events on the hidden key "" each open the home tab's video page; pop() closes one.
        List<Fragment> stack = activity.getSupportFragmentManager().getFragments();
        assertTrue(stack.get(stack.size() - 1) instanceof VideoPopupFragment);
        assertTrue(stack.get(stack.size() - 2) instanceof SMSLoginFragment);
    }

    @Test
    public void smsCodeAnswerThatIsNotJsonFailsIntoThePagesErrorToast() throws Exception {
        // The default server is replaced by one whose POST answer body is the string "not json"
        // rather than an object.
        backend.stop();
        File data = folder.newFile("not-json.json");
        Files.write(data.toPath(), ("{\"/\": {\"body\": {\"code\": 200, \"success\": true, \"msg\": \"\", \"data\": []}},"
                + " \"POST /\": {\"body\": \"not json\"}}").getBytes(StandardCharsets.UTF_8));
        backend = BackendServer.start(data);
        openRow(R.string.my_sms_login);
        ((TextView) view(ViewIds.et_phone)).setText("13800138000");
        // No agreement tap is needed here: it starts accepted, as the first test's single tap
        // turning it off shows.
        view(ViewIds.tv_send_code).performClick();
        // onSendCodeResponse's Gson parse throws; RxLife hands that to SmsLoginErrorConsumer
        await(() -> ShadowToast.getLatestToast() != null && "数据解析失败,请稍后再试".equals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(ViewIds.tv_msg)).getText().toString()));
    }

    @Test
    public void feedbackNeedsElevenDigitsAndTextThenPosts() throws Exception {
        openRow(R.string.my_feedback);
        TextView phone = view(IdRes.et_phone), text = view(IdRes.et_text);
        View send = view(IdRes.tv_registered);
        // Send starts disabled, and stays so while the phone has only ten digits.
        assertFalse(send.isEnabled());
        text.setText("Too quiet");
        phone.setText("1380013800");
        assertFalse(send.isEnabled());
        // Twelve digits are typed but the field keeps eleven, and tv_phone_number shows that
        // count.
        phone.setText("138001380001");
        assertEquals("13800138000", phone.getText().toString());
        assertEquals("11", ((TextView) view(IdRes.tv_phone_number)).getText().toString());
        assertTrue(send.isEnabled());
        text.setText("");
        assertFalse(send.isEnabled());

        text.setText("Too quiet");
        send.performClick();
        // phone and text go under the same hidden key, so the text is all that arrives
        await(() -> !backend.bodies("/").isEmpty());
        assertEquals(List.of("{\"\":\"Too quiet\"}"), backend.bodies("/"));
    }

    @Test
    public void aboutShowsTheVersionAndLogsOutThroughTheConfirm() throws Exception {
        // Saved before launch, so the app starts signed in and the about page shows the exit
        // entry.
        LatteCache.saveAccessToken("tok-1");
        LatteCache.saveIsLogin(1);
        openRow(R.string.my_about);
        assertTrue(((TextView) view(IdRes.tv_version)).getText().toString().contains("1.0"));
        assertTrue(view(IdRes.tv_exit).isShown());
        view(IdRes.tv_exit).performClick();
        idle();
        // The confirm button lives in a popup window and not in the activity's view tree, so it is
        // found through the latest popup window.
        View confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm);
        assertNotNull(confirm);
        confirm.performClick();
        // Logout leaves an empty token rather than null and sets is_login to 0.
        await(() -> LatteCache.getAccessToken().isEmpty());
        assertEquals(0, LatteCache.getIsLogin());
        // The launch GETs leave no entry in bodies (the first test sees an empty list after
        // launch), so this single entry is the logout POST.
        assertEquals(1, backend.bodies("/").size());
    }

    @Test
    public void playDelayRowBuildsThePickerUpToItsHiddenColour() {
        // The exception comes from openRow's row.performClick, which runs the click at once
        // outside idle, so cut never catches it.
        RuntimeException e = assertThrows(RuntimeException.class, () -> openRow(R.string.my_play_delay));
        assertTrue(cutByHiddenColour(e));
        assertTrue(Arrays.stream(e.getStackTrace()).anyMatch(f -> f.getClassName().equals(PlayDelayPop.class.getName())));
    }

    @Test
    public void collectionRowOpensMyCollection() {
        openRow(R.string.my_collection);
        Fragment top = activity.getSupportFragmentManager().getFragments().get(activity.getSupportFragmentManager().getFragments().size() - 1);
        assertTrue(top instanceof MyVoicePackageFragment);
        assertTrue(top.getView().isShown());
    }

    @Test
    public void tutorialListsItsRows() {
        openRow(R.string.my_tutorial);
        RecyclerView list = view(IdRes.recyclerView);
        // The adapter holds three items, and all three were laid out as child views.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(3, list.getChildCount());
    }
}
