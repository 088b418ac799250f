/*
 * Robolectric tests of VoiceRecordFragment, hosted as the root fragment of a ProxyActivity. They
 * cover effect selection, the long press on the record button, GME record completion through
 * EventBusHolder, playback with an effect, deletion through the confirm popup and the VIP button.
 * setUp clears SpCache's static preferences, sets up the host and runs 300 ms of main-looper time.
 * It then takes the page as the host's first fragment. tearDown takes the activity through pause,
 * stop and destroy.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.gme.TMG.PTT;
import com.gme.TMG.ITMGContext;
import com.obtavio.latte_core.activities.ProxyActivity;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.web.CommonWebFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.dialog.SpCache;
import app.main.R;

@RunWith(RobolectricTestRunner.class)
public class VoiceRecordFragmentTest {
    /**
     * Each activity built from this host gets a fresh VoiceRecordFragment, which the tests reach
     * through the support fragment manager.
     */
    public static class Host extends ProxyActivity {
        @Override
        public LatteFragment setRootFragment() {
            return new VoiceRecordFragment();
        }
    }

    private ActivityController<Host> controller;
    private Host host;
    private VoiceRecordFragment page;

    @Before
    public void setUp() {
        // The field is static, so it is cleared here to keep a preferences instance from an
        // earlier test's application out of this one.
        SpCache.sharedPrefs = null;
        controller = Robolectric.buildActivity(Host.class).setup();
        host = controller.get();
        // Delayed work posted while the host starts must run before the page is looked up and its
        // views are used.
        idle(300);
        page = (VoiceRecordFragment) host.getSupportFragmentManager().getFragments().get(0);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * Advances the main looper's clock by ms and runs every task that falls due in that window.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The test fails here unless the popup most recently created is showing. Otherwise the view
     * with that id is returned from its content.
     */
    private static View popup(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void effectChooserShowsVoiceDataSourceAndTapMarksAnUnlockedEffect() {
        // The adapter must hold as many entries as a fresh VoiceDataSource list built with false.
        // The first entry starts selected.
        assertEquals(new VoiceDataSource().buildVoiceList(false).size(), page.voiceAdapter.getData().size());
        assertTrue(page.voiceAdapter.getData().get(0).currentSelected);
        page.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(50);
        assertFalse(page.voiceAdapter.getData().get(0).currentSelected);
        assertTrue(page.voiceAdapter.getData().get(2).currentSelected);
        View mark = page.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img_voice_selected);
        assertEquals(View.VISIBLE, mark.getVisibility());

        // After entry 2, a tap on entry 4 changes nothing: entry 4 stays unselected and entry 2
        // keeps the selection.
        page.recyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
        idle(50);
        assertFalse(page.voiceAdapter.getData().get(4).currentSelected);
        assertTrue(page.voiceAdapter.getData().get(2).currentSelected);
    }

    @Test
    public void longPressAsksForTheHiddenPermissionNameWhichAndroidxRejects() {
        // The long press only posts its work, so the exception is expected from the looper run
        // rather than from performLongClick.
        page.tapeButton.performLongClick();
        IllegalArgumentException rejected = assertThrows(IllegalArgumentException.class, () -> idle(50));
        assertTrue(rejected.getMessage().contains("must not contain null or empty values"));
    }

    @Test
    public void gmeRecordCompleteReachesThePageThroughEventBusHolder() {
        File file = new File(host.getExternalFilesDir(null), "take.m4a");
        PTT ptt = ITMGContext.GetInstance(host).GetPTT();
        // Recording is started straight on the PTT object so that stopRecording has a live
        // recording to end.
        ptt.StartRecording(file.getPath());
        page.stopRecording();
        // Right after stopRecording the flag is still set. Only when 200 ms of looper time runs
        // does the completion reach the page, clearing the flag and showing the tape frame.
        assertTrue(page.recording);
        idle(200);
        assertFalse(page.recording);
        assertEquals(View.VISIBLE, page.tapeFrame.getVisibility());
    }

    @Test
    public void playWithAnEffectKeepsThePagePlayingForTheRecordingsDuration() throws Exception {
        File file = new File(host.getExternalFilesDir(null), "take.m4a");
        assertTrue(file.createNewFile());
        // A 3000 ms duration is registered for the empty file, so the shadow MediaPlayer can
        // prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Selecting entry 2 first makes the play go through an effect rather than the default
        // entry.
        page.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        page.recordPath = file.getPath();
        page.duration = 3;
        page.showRecordComplete();
        page.tapeIcon.performClick();
        // With duration 3, the page is still playing at 2.5 s and has stopped by 3.5 s, which
        // matches a duration counted in seconds.
        idle(2500);
        assertTrue(page.playing);
        idle(1000);
        assertFalse(page.playing);
    }

    @Test
    public void deleteConfirmDeletesTheRecordingAndResetsThePanel() throws Exception {
        File file = new File(host.getExternalFilesDir(null), "take.m4a");
        assertTrue(file.createNewFile());
        page.recordPath = file.getPath();
        page.showRecordComplete();
        // The delete icon opens a confirm popup. Idling lets that popup show before popup() looks
        // up its confirm button.
        page.includeView.findViewById(R.id.img_delete).performClick();
        idle(50);
        popup(R.id.tv_confirm).performClick();
        assertFalse(file.exists());
        assertEquals("", page.recordPath);
        assertEquals(View.GONE, page.statusLayout.getVisibility());
        assertEquals(View.VISIBLE, page.tapeFrame.getVisibility());
    }

    @Test
    public void vipButtonOfANonVipUserOpensTheWebPage() {
        // With preferences cleared in setUp, the VIP tap is expected to push a CommonWebFragment
        // as the last fragment.
        page.vipView.performClick();
        idle(50);
        List<Fragment> fragments = host.getSupportFragmentManager().getFragments();
        assertTrue(fragments.get(fragments.size() - 1) instanceof CommonWebFragment);
    }
}
