/*
 * Robolectric tests for the splash activity and for the load-more list. The splash tests read the
 * static AdConfig.adEnabled flag, and one test clears it, so restoreAds sets it back after every
 * test. startVideoEvents subscribes to the LiveEventBus "startVideo" channel before the splash is
 * built, so no post is missed. The list test calls LoadMoreListView's scroll callbacks by hand
 * instead of scrolling, which makes each step's visible range exact.
 */
package com.jalradex.thirdparty.ad.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.jalradex.thirdparty.ad.tt.act.SplashPlayAct;
import com.jalradex.thirdparty.ad.tt.adapter.LoadMoreListView;
import com.jalradex.thirdparty.ad.tt.adapter.LoadMoreView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obtavio.latte_ec.main.LauncherActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import config.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class SplashAndLoadMoreTest {
    /**
     * JUnit runs this after each test, so a test that turns ads off cannot leak the static flag
     * into the tests that follow.
     */
    @After
    public void restoreAds() {
        AdConfig.adEnabled = true;
    }

    /**
     * Returns the live list the observer appends to, so callers assert on its size as events
     * arrive; the observer stays registered for the rest of the run.
     */
    private List<Object> startVideoEvents() {
        List<Object> events = new ArrayList<>();
        Observer<Object> observer = events::add;
        LiveEventBus.get("startVideo").observeForever(observer);
        return events;
    }

    @Test
    public void splashWithAdsAsksTheAdServiceClosesOnItsErrorAndPostsStartVideo() {
        List<Object> events = startVideoEvents();
        ActivityController<SplashPlayAct> controller = Robolectric.buildActivity(SplashPlayAct.class).setup();
        SplashPlayAct splash = controller.get();
        // Runs the work posted to the main looper; the test expects the ad request to fail in this
        // step and finish the splash.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // Finishing alone posts nothing; the single startVideo event is expected only once the
        // activity is destroyed.
        assertEquals(0, events.size());
        controller.pause().stop().destroy();
        assertEquals(1, events.size());
    }

    @Test
    public void theLauncherStartsTheSplashOnceWhenCreated() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(SplashPlayAct.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // Polling again gives null, which proves the launcher started exactly one activity.
        assertEquals(null, shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void splashWithAdsOffClosesAtOnce() {
        AdConfig.adEnabled = false;
        // Only create is run, because with ads off the splash is expected to finish inside
        // onCreate.
        SplashPlayAct splash = Robolectric.buildActivity(SplashPlayAct.class).create().get();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loadMoreAsksOnceAtTheIdleEndAndAgainOnlyAfterReset() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadMoreListView list = new LoadMoreListView(activity);
        LoadMoreView footer = new LoadMoreView(activity);
        footer.setText("Loading more");
        list.addFooterView(footer);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                Collections.nCopies(20, "row")));
        int[] loads = {0};
        list.setLoadMoreListener(() -> loads[0]++);

        // The arguments are first visible row, visible count and total count, where the total of
        // 21 is 20 rows plus the footer; 5 + 10 = 15 is below 21, so the end is not visible and
        // going idle loads nothing.
        list.onScroll(list, 5, 10, 21);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(0, loads[0]);

        // Now 11 + 10 = 21 reaches the total, so the end is visible; a fling still loads nothing,
        // because only the idle state triggers a load.
        list.onScroll(list, 11, 10, 21);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
        assertEquals(0, loads[0]);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The second idle at the same position adds nothing, because a load is already pending.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(1, loads[0]);

        // Clearing the pending load lets the next idle load again, since the last scroll left the
        // list at its end.
        list.resetLoading();
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(2, loads[0]);
        // The footer keeps the text set on it above.
        assertEquals("Loading more", footer.getTextView().getText().toString());
    }
}
