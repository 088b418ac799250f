package app.popup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.gme.TMG.ITMGContext;
import com.obtavio.latte_ec.voiceutil.AudioService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TmgInitializerTest {
    @Test
    public void theAppStartInitialisesGmeAndStartsTheAudioService() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(1003, ITMGContext.GetInstance(app).Init("", ""));
        assertEquals(AudioService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
