/*
 * Tests the text-to-speech activity by watching the PCM it writes to an AudioTrack. The
 * ShadowAudioTrack listener adds each written buffer's length to written and remembers the track,
 * so tests can check both the amount of audio and the player's state. speak types the text,
 * presses start and waits until the output stops growing.
 */
package com.obtavio.latte_ec.index.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioTrack;
import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import res.IdRes;

@RunWith(RobolectricTestRunner.class)
public class TtsBasicActivityTest {
    private final AtomicInteger written = new AtomicInteger();
    private final AtomicReference<AudioTrack> player = new AtomicReference<>();
    /**
     * Atomics hold the listener's results so they can be read from the test thread whichever
     * thread the write came from.
     */
    private final ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> {
        written.addAndGet(data.length);
        player.set(track);
    };
    private TtsBasicActivity activity;

    @Before
    public void setUp() {
        // The listener is registered before the activity is built so no early write is missed, and
        // tearDown removes it because ShadowAudioTrack keeps listeners in a static registry.
        ShadowAudioTrack.addAudioDataListener(listener);
        activity = Robolectric.buildActivity(TtsBasicActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        ShadowAudioTrack.removeAudioDataListener(listener);
    }

    private int speak(String text) throws InterruptedException {
        written.set(0);
        ((EditText) activity.findViewById(IdRes.tts_content)).setText(text);
        activity.findViewById(IdRes.tts_start_btn).performClick();
        int last = -1;
        // Stops once output is non-zero and unchanged across one 20 ms pass, or after 300 passes,
        // about 6 seconds; byte counts of 0, 4096, 8192, 8192 end the loop on the last value.
        for (int i = 0; i < 300 && (written.get() == 0 || written.get() != last); i++) {
            last = written.get();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return written.get();
    }

    @Test
    public void startSynthesisesTheTextAndPlaysItsPcm() throws Exception {
        assertTrue(activity.ttsReady);
        assertTrue(speak("hello") > 0);
        // player holds the track that received the most recent write.
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, player.get().getPlayState());
    }

    @Test
    public void pauseAndResumeButtonsHoldAndRestartPlayback() throws Exception {
        speak("hello");
        activity.findViewById(IdRes.tts_pause_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pause is expected to leave the same track paused, and resume to set it playing again.
        assertEquals(AudioTrack.PLAYSTATE_PAUSED, player.get().getPlayState());
        activity.findViewById(IdRes.tts_resume_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, player.get().getPlayState());
    }

    @Test
    public void startAfterQuitInitialisesTheEngineAgain() throws Exception {
        // Quit releases the engine and clears ttsReady, so the following start has to initialise
        // it again.
        activity.findViewById(IdRes.tts_quit_btn).performClick();
        assertFalse(activity.ttsReady);
        assertTrue(speak("again") > 0);
        // Initialised once more, it stays ready for the next start.
        assertTrue(activity.ttsReady);
    }
}
