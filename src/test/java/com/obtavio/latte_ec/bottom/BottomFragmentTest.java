/*
 * Tests BottomFragment's tab bar and back handling. TwoTabs hosts a BottomFragment built from two
 * Tab instances it keeps in fields, so the tests can check those exact fragments. Each step that
 * changes fragments is followed by run(), which idles the main looper so pending transactions take
 * effect.
 */
package com.obtavio.latte_ec.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.obtavio.latte_core.activities.ProxyActivity;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.main.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.main.R;

@RunWith(RobolectricTestRunner.class)
public class BottomFragmentTest {

    /**
     * Minimal tab fragment whose layout is a plain TextView, so no layout resource is needed.
     */
    public static class Tab extends BottomItemFragment {
        @Override
        public Object setLayout() {
            return new TextView(getContext());
        }

        @Override
        public void onBindView(Bundle savedInstanceState, View view) {
        }
    }

    /** A launcher whose tabs are two test tabs. */
    public static class TwoTabs extends ProxyActivity {
        final Tab first = new Tab(), second = new Tab();

        @Override
        public LatteFragment setRootFragment() {
            // List order sets button order, so bar child 0 belongs to first and child 1 to second.
            return new BottomFragment(Arrays.asList(
                    new Pair<>(new BottomTabBean(R.mipmap.tab_icon, R.mipmap.tab_icon_clicked, "1"), first),
                    new Pair<>(new BottomTabBean(R.mipmap.tab_icon, R.mipmap.tab_icon_clicked, "2"), second)));
        }
    }

    private static void run() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherShowsTheTabBarWithOneButtonPerTab() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        run();
        ViewGroup bar = activity.findViewById(R.id.bottom_bar);
        assertTrue(bar.isShown());
        // The launcher's bar is expected to hold exactly one child button for each entry of
        // BottomFragment.tabs().
        assertEquals(BottomFragment.tabs().size(), bar.getChildCount());
    }

    @Test
    public void tappingATabShowsItsFragment() {
        TwoTabs activity = Robolectric.buildActivity(TwoTabs.class).setup().get();
        run();
        assertTrue(activity.first.isSupportVisible());
        assertFalse(activity.second.isSupportVisible());
        ViewGroup bar = activity.findViewById(R.id.bottom_bar);
        // Clicking child 1 selects the second tab.
        bar.getChildAt(1).performClick();
        run();
        assertTrue(activity.second.isSupportVisible());
        assertTrue(activity.second.getView().isShown());
        assertFalse(activity.first.isSupportVisible());
        // The clicked button is also marked selected.
        assertTrue(bar.getChildAt(1).isSelected());
    }

    @Test
    public void backTwiceWithinTwoSecondsFinishesOnceDoesNot() {
        TwoTabs activity = Robolectric.buildActivity(TwoTabs.class).setup().get();
        run();
        // The clock does not advance between the two presses, so the second one falls inside the
        // two-second window and finishes the activity, while the first only arms it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
