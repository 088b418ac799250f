/*
 * Drives VoiceMessageRecognitionActivity through its start, stop and preview buttons, checking the
 * isRecording and isPlaying flags and that stopping leaves the recording file, including after a
 * stop made with nothing recorded.
 */
package com.obtavio.latte_ec.voiceutil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

import codec.StringDecoder;
import res.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class VoiceMessageRecognitionActivityTest {
    private static void poll() {
        // Moves the main looper's clock forward 200 ms and runs every task due in that window,
        // which is the time given to posted stop and preview work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void recordsStopsAndPreviewsThroughGmeAndHearsEachResult() {
        ActivityController<VoiceMessageRecognitionActivity> controller =
                Robolectric.buildActivity(VoiceMessageRecognitionActivity.class).setup();
        VoiceMessageRecognitionActivity activity = controller.get();
        // The expected path joins the app's external files directory, two StringDecoder results
        // and the number 1; both tests look for the recording there.
        File recording = new File(activity.getExternalFilesDir(null).getAbsolutePath()
                + StringDecoder.decode("") + 1 + StringDecoder.decode(""));

        activity.findViewById(ViewIds.btnStartRec).performClick();
        // The flag is set as part of the click itself, with no idling needed.
        assertTrue(activity.isRecording);
        activity.findViewById(ViewIds.btnStopRec).performClick();
        poll();
        assertFalse(activity.isRecording);
        // The file is checked only after stop and a poll have run.
        assertTrue(recording.isFile());

        activity.findViewById(ViewIds.btnPreviewRec).performClick();
        assertTrue(activity.isPlaying);
        poll();
        // Preview has ended within the 200 ms poll, so the flag is cleared again.
        assertFalse(activity.isPlaying);
        // Taking the activity through pause, stop and destroy runs its teardown code inside the
        // test.
        controller.pause().stop().destroy();
    }

    @Test
    public void stopWithoutARecordingLeavesTheNextStartFree() {
        VoiceMessageRecognitionActivity activity =
                Robolectric.buildActivity(VoiceMessageRecognitionActivity.class).setup().get();
        // A stop comes first with nothing recorded; the start and stop after it must still write
        // the file.
        activity.findViewById(ViewIds.btnStopRec).performClick();
        poll();
        activity.findViewById(ViewIds.btnStartRec).performClick();
        activity.findViewById(ViewIds.btnStopRec).performClick();
        poll();
        assertTrue(new File(activity.getExternalFilesDir(null).getAbsolutePath()
                + StringDecoder.decode("") + 1 + StringDecoder.decode("")).isFile());
    }
}
