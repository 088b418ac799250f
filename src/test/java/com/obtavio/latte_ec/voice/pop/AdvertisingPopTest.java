/*
 * Shows AdvertisingPop over a bare activity and checks that the close image dismisses it.
 */
package com.obtavio.latte_ec.voice.pop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import res.IdRes;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingPopTest {
    @Test
    public void showsOverTheActivityAndItsCloseButtonDismissesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdvertisingPop pop = new AdvertisingPop(activity);
        pop.showPopupWindow();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pop.isShowing());
        pop.findViewById(IdRes.img_shut_down).performClick();
        // past the 450 ms dismiss animation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(pop.isShowing());
    }
}
