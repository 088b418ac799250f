/*
 * Hosts the text-to-voice page in a bare proxy activity under Robolectric and checks its input
 * rules, synthesis and playback, the free-use limit, saving and deleting. An audio listener counts
 * the bytes written to any AudioTrack so that playback can be checked. The main looper is advanced
 * by fixed amounts of time after each tap so that posted work runs.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.obtavio.latte_core.activities.ProxyActivity;
import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.index.bean.TextToVoicelnitBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.color.PreferenceCache;
import app.dialog.SpCache;
import app.main.R;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TextToVoiceFragmentTest {
    /**
     * A minimal host whose root fragment is the page under test, so no launcher or tabs are
     * loaded.
     */
    public static class Host extends ProxyActivity {
        @Override
        public LatteFragment setRootFragment() {
            return new TextToVoiceFragment();
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final AtomicInteger written = new AtomicInteger();
    /**
     * Adds the length of every buffer written to a shadow AudioTrack, so a count of zero means
     * nothing was played.
     */
    private final ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> written.addAndGet(data.length);
    private ActivityController<Host> controller;
    private TextToVoiceFragment page;

    @Before
    public void setUp() {
        SpCache.sharedPrefs = null;
        PreferenceCache.pref = null;
        ShadowAudioTrack.addAudioDataListener(listener);
        controller = Robolectric.buildActivity(Host.class).setup();
        // Advances the main looper 300 ms so that posted setup work settles before the fragment is
        // read.
        idle(300);
        page = (TextToVoiceFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
    }

    @After
    public void tearDown() {
        ShadowAudioTrack.removeAudioDataListener(listener);
        // Calling pause and stop before destroy takes the fragment through its full teardown.
        controller.pause().stop().destroy();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private void speak(String text) {
        page.inputText.setText(text);
        page.speakButton.performClick();
        idle(50);
    }

    @Test
    public void anEmptyOrShortTextWarnsAndSynthesisesNothing() {
        // A blank text and a four-character text each add one toast, and the use counter stays at
        // 0.
        speak(" ");
        assertEquals(1, ShadowToast.shownToastCount());
        speak("abcd");
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(0, LatteCache.getTextToNumber());
    }

    @Test
    public void aValidTextWithAChosenVoiceIsSynthesisedPlayedAndCounted() throws Exception {
        // Position 1 of the voice list is chosen before speaking.
        page.voiceList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(page.voiceAdapter.getData().get(1).currentSelected);
        speak("hello voice");
        // Synthesis completes asynchronously, so up to 1500 rounds advance the looper 20 ms and
        // sleep 5 ms until the counter moves.
        for (int i = 0; i < 1500 && LatteCache.getTextToNumber() == 0; i++) {
            idle(20);
            Thread.sleep(5);
        }
        assertEquals(1, LatteCache.getTextToNumber());
        // After one use the count label reads 9, which is ten free uses minus the one just made.
        assertEquals("9", page.countText.getText().toString());
        assertEquals(View.VISIBLE, page.storageButton.getVisibility());
        for (int i = 0; i < 1500 && written.get() == 0; i++) {
            Thread.sleep(10);
        }
        assertTrue(written.get() > 0);
    }

    @Test
    public void atTenFreeUsesANonVipUserGetsTheAdvertisingPopInstead() {
        // Ten saved uses reaches the limit, so the advertising popup shows instead, the counter
        // stays at 10 and no audio is written.
        LatteCache.saveTextToNumber(10);
        speak("hello voice");
        assertTrue(popup().isShowing());
        assertTrue(popup().getContentView().findViewById(R.id.tv_advertising) != null);
        assertEquals(10, LatteCache.getTextToNumber());
        assertEquals(0, written.get());
    }

    /**
     * Opens the save popup, types the given name and confirms.
     */
    private void save(String name) {
        page.storageButton.performClick();
        idle(50);
        ((EditText) popup().getContentView().findViewById(R.id.et_name)).setText(name);
        popup().getContentView().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void saveWithoutANameWarnsAndWithOneStoresAndPostsTheEntry() throws Exception {
        File data = folder.newFile("backend.json");
        // An empty object gives the backend no replies, and the test only reads the request bodies
        // it records.
        Files.write(data.toPath(), "{}".getBytes());
        BackendServer backend = BackendServer.start(data);
        try {
            page.inputText.setText("hello voice");
            // An empty name shows a toast and stores nothing.
            save("");
            assertEquals(1, ShadowToast.shownToastCount());
            assertNull(PreferenceCache.loadObject(page.getContext(), TextToVoicelnitBean.class));

            save("greeting");
            TextToVoicelnitBean saved = PreferenceCache.loadObject(page.getContext(), TextToVoicelnitBean.class);
            assertEquals("greeting", saved.mVoicelnitList.get(0).fileName);
            // The page clears its input once saving is done, so the loop waits for the input to
            // become empty.
            for (int i = 0; i < 1500 && page.inputText.length() > 0; i++) {
                idle(10);
                Thread.sleep(10);
            }
            List<String> bodies = backend.bodies("/");
            // Exactly one request body reached the path /.
            assertEquals(1, bodies.size());
            assertEquals("", page.inputText.getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void deleteConfirmClearsTheText() {
        page.inputText.setText("hello voice");
        // Delete asks for confirmation through a popup. Confirming clears the text and makes the
        // delete button INVISIBLE, so it still keeps its space.
        page.deleteButton.performClick();
        idle(50);
        popup().getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("", page.inputText.getText().toString());
        assertEquals(View.INVISIBLE, page.deleteButton.getVisibility());
    }
}
