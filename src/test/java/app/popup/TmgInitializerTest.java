/*
 * Robolectric tests of the GME setup that application start is expected to perform. One test
 * checks that a GME context already exists and AudioService was the next service started. The
 * other compares the open id in the auth buffer before and after a second initTmg call. That
 * second call is made ten seconds of clock later, on a different context.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.gme.TMG.ITMGContext;
import com.obtavio.latte_ec.voiceutil.AudioService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import tmg.SignatureHelper;

@RunWith(RobolectricTestRunner.class)
public class TmgInitializerTest {
    @Test
    public void theAppStartInitialisesGmeAndStartsTheAudioService() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(1003, ITMGContext.GetInstance(app).Init("", ""));
        assertEquals(AudioService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** The open id that the auth buffer carries: app id, room id, open id, expiry, signature. */
    private static String openId() {
        // buildAuthBuffer's bytes are decoded as UTF-8 and split on newlines, so index 2 picks the
        // third line.
        return new String(SignatureHelper.getInstance().buildAuthBuffer(""), StandardCharsets.UTF_8).split("\n")[2];
    }

    @Test
    public void twoUsersStartingAtTimesTenSecondsApartGetDifferentIdentities() {
        String first = openId();
        // Another user's app, started when the clock's remainder of ten seconds comes round again.
        long remainder = (Long.parseLong(first) - 10000) % 10000;
        long deadline = System.currentTimeMillis() + 10000;
        // The millisecond clock modulo 10000 returns to the remainder once per ten-second cycle.
        // The deadline ends the spin if that exact millisecond is never read.
        while (System.currentTimeMillis() % 10000 != remainder && System.currentTimeMillis() < deadline) {
            Thread.onSpinWait();
        }
        // This wrapper returns itself as its application context, so initTmg works with a context
        // distinct from the Robolectric application.
        Context other = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
        new TmgInitializer().initTmg(other);
        assertNotEquals(first, openId());
    }
}
