/*
 * Robolectric test of VoiceTextFragment, created by newInstance(0) as a ProxyActivity root. The
 * activity is driven through create, start and postCreate. resume is expected to throw from
 * Color.parseColor within showVoiceChanger. The test then checks what the fragment had built: a
 * two-page pager and a bold voice-changer title.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;

import com.obtavio.latte_core.activities.ProxyActivity;
import com.obtavio.latte_core.fragments.LatteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VoiceTextFragmentTest {
    public static class Host extends ProxyActivity {
        @Override
        public LatteFragment setRootFragment() {
            return VoiceTextFragment.newInstance(0);
        }
    }

    @Test
    public void setsUpItsTwoPagesUntilTheHiddenTabColourThrows() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).create().start().postCreate(null);
        // resume is driven on its own, so its exception is caught after the earlier lifecycle
        // steps have created the fragment's views.
        StringIndexOutOfBoundsException thrown = assertThrows(StringIndexOutOfBoundsException.class, controller::resume);
        // The first stack frame in android.graphics.Color must be parseColor. get() fails the test
        // if no Color frame is present.
        StackTraceElement parse = Arrays.stream(thrown.getStackTrace())
                .filter(frame -> frame.getClassName().equals("android.graphics.Color")).findFirst().get();
        assertEquals("parseColor", parse.getMethodName());
        assertTrue(Arrays.toString(thrown.getStackTrace()).contains("VoiceTextFragment.showVoiceChanger"));
        VoiceTextFragment page = (VoiceTextFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // The pager's adapter is cast to the fragment's own VoicePagerAdapter to reach getItem.
        VoiceTextFragment.VoicePagerAdapter pages = (VoiceTextFragment.VoicePagerAdapter) page.viewPager.getAdapter();
        assertEquals(2, pages.getCount());
        assertTrue(pages.getItem(0) instanceof VoiceRecordFragment);
        assertTrue(pages.getItem(1) instanceof TextToVoiceFragment);
        assertEquals(Typeface.BOLD, page.tvVoiceChanger.getTypeface().getStyle());
    }
}
