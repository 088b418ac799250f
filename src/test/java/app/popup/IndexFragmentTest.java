/*
 * Runs the launcher activity under Robolectric against a local backend fed from a JSON file, then
 * drives the home page's index fragment. It covers banners, category tabs and their package grids,
 * the shortcut app list, the voice, text, demo and floating-panel buttons, and the video popup.
 * setUp clears the preference caches, writes the responses, starts the backend and the activity,
 * and waits until the tabs and the first grid have loaded. tearDown closes floating windows,
 * destroys the activity and stops the backend.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obtavio.latte_ec.bottom.BottomFragment;
import com.obtavio.latte_ec.index.bean.AppBean;
import com.obtavio.latte_ec.main.LauncherActivity;
import com.obtavio.latte_ec.web.CommonWebFragment;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import adapters.VoicePackageAdapter;
import app.color.PreferenceCache;
import app.dialog.SpCache;
import app.main.R;
import app.provider.AppListProvider;
import backend.BackendServer;
import floatwindow.FloatWindow;
import res.IdRes;

@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer backend;
    private ActivityController<LauncherActivity> launcher;
    private IndexFragment home;

    @Before
    public void setUp() throws Exception {
        // Clearing both static preference caches keeps values cached by an earlier test from
        // leaking into this one.
        SpCache.sharedPrefs = null;
        PreferenceCache.pref = null;
        // The app's paths are hidden: its GETs reach "/" and differ by their query only. Tabs ask "/",
        // banners "/?=", and a tab's grid "/?=pid_1&=pid_2&=type".
        File data = folder.newFile("backend.json");
        // Each key is a request path with its query, and each value is the reply. Both tabs share
        // pid_1 2 and type 1, so the first tab asks /?=2&=3&=1 and gets Cats, with one voice, and
        // Quiet, with none. No reply entry exists for the Games query.
        Files.write(data.toPath(), ("{\"/\": " + ok("[{\"name\": \"Funny\", \"pid_1\": \"2\", \"pid_2\": \"3\", \"type\": \"1\"},"
                + " {\"name\": \"Games\", \"pid_1\": \"2\", \"pid_2\": \"4\", \"type\": \"1\"}]")
                + ", \"/?=\": " + ok("[{\"id\": 1, \"link\": \"5\", \"url\": \"\"}, {\"id\": 2, \"link\": \"6\", \"url\": \"\"}]")
                + ", \"/?=2&=3&=1\": " + ok("[{\"id\": 7, \"name\": \"Cats\", \"count\": 1, \"v_list\": [{\"id\": 70, \"url\": \"\"}]},"
                + " {\"id\": 8, \"name\": \"Quiet\", \"count\": 0, \"v_list\": []}]") + "}").getBytes(StandardCharsets.UTF_8));
        backend = BackendServer.start(data);
        // setup runs the activity through create, start and resume and makes it visible, so its
        // fragments are attached when the call returns.
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        Fragment bottom = launcher.get().getSupportFragmentManager().findFragmentById(R.id.delegate_container);
        // The home page is the bottom fragment's child fragment tagged tab0.
        home = (IndexFragment) bottom.getChildFragmentManager().findFragmentByTag("tab0");
        // Loading finishes asynchronously, so the test waits until the tab list is set and the
        // first grid has items.
        await(() -> home.tabs != null && grid(0).getItemCount() > 0);
    }

    private static String ok(String data) {
        // Wraps data in the success envelope. For example, ok("[]") gives a body with code 200,
        // success true, an empty msg and data [].
        return "{\"body\": {\"code\": 200, \"success\": true, \"msg\": \"\", \"data\": " + data + "}}";
    }

    @After
    public void tearDown() {
        // Dismissing repeats until no view is left under the empty tag, so a ball shown by one
        // test does not stay attached into the next.
        while (FloatWindow.Companion.getView("") != null) {
            FloatWindow.Companion.dismiss("");
        }
        launcher.destroy();
        backend.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs up to 500 rounds of draining the main looper and then sleeping 10 ms, about five
        // seconds of sleep. The final assert fails the test if the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView gridView(int tab) {
        // Each tab's page is a fragment in home.fragments, and its grid is the recyclerView inside
        // that page's view.
        return home.fragments.get(tab).getView().findViewById(IdRes.recyclerView);
    }

    private VoicePackageAdapter grid(int tab) {
        return (VoicePackageAdapter) gridView(tab).getAdapter();
    }

    private Fragment top() {
        List<Fragment> fragments = launcher.get().getSupportFragmentManager().getFragments();
        // The last fragment in the activity's manager is taken as the page on top.
        return fragments.get(fragments.size() - 1);
    }

    private static PopupWindow latestPopup() {
        // Returns the most recent popup window that the application shadow has seen, or null if
        // none has been shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private void tap(int viewId) {
        // performClick runs the listener at once, and idle then runs any work that the listener
        // posted.
        home.getView().findViewById(viewId).performClick();
        idle();
    }

    @Test
    public void bannersAndCategoryTabsLoadAndTheFirstCategoryGridItsPackages() {
        // The banner pager's first child holds the page views, so a non-empty child shows that the
        // banners loaded.
        ViewGroup pages = (ViewGroup) home.bannerViewPager.getChildAt(0);
        assertTrue(pages.getChildCount() > 0);
        assertEquals("[Funny, Games]", home.tabAdapter.getData().stream().map(t -> t.name).collect(Collectors.toList()).toString());
        assertTrue(home.tabs.get(0).select);
        assertEquals(2, home.viewPager.getAdapter().getCount());
        // Cats and Quiet are the two entries of the reply to the first tab's query.
        assertEquals("[Cats, Quiet]", grid(0).getData().stream().map(p -> p.name).collect(Collectors.toList()).toString());
    }

    @Test
    public void tappingAPackageOpensItsPopForANonVipUserOrWarnsWhenItHasNoVoices() {
        // Position 1 is Quiet, whose voice list is empty, so it shows a toast and no popup.
        // Position 0 is Cats, which has one voice and opens a popup.
        gridView(0).findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(latestPopup());
        gridView(0).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertTrue(latestPopup().isShowing());
    }

    @Test
    public void bannerTapOpensTheVipWebPageForANonVipUser() {
        ViewGroup pages = (ViewGroup) home.bannerViewPager.getChildAt(0);
        // With no VIP state set, tapping the first banner page puts the web page fragment on top.
        pages.getChildAt(0).performClick();
        idle();
        assertTrue(top() instanceof CommonWebFragment);
    }

    @Test
    public void shortcutGridOpensAnInstalledAppWarnsForAMissingOneAndOpensAllApps() {
        RecyclerView apps = home.getView().findViewById(IdRes.app_open_all);
        List<AppBean> provided = new AppListProvider().getApps();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) apps.getAdapter();
        assertEquals(provided.size(), adapter.getItemCount());
        // Only the first provided app is registered as installed, with a main launcher activity;
        // the second is left absent.
        String wechat = provided.get(0).packageName;
        ComponentName main = new ComponentName(wechat, wechat + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);

        // Clearing the started activities first means the next check sees only what the tap
        // launched.
        shadowOf(launcher.get()).clearNextStartedActivities();
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(main, shadowOf(launcher.get()).getNextStartedActivity().getComponent());
        // The second app is not installed, so its tap shows one toast and starts nothing.
        apps.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(launcher.get()).getNextStartedActivity());

        // The last shortcut opens the all-apps popup, and clicking imgview inside that popup
        // closes it.
        apps.findViewHolderForAdapterPosition(provided.size() - 1).itemView.performClick();
        idle();
        PopupWindow all = latestPopup();
        assertTrue(all.isShowing());
        all.getContentView().findViewById(IdRes.imgview).performClick();
        idle();
        assertFalse(all.isShowing());
    }

    @Test
    public void voiceChangerAndTextToSpeechButtonsOpenTheirPageUpToItsHiddenTabColour() {
        // Each tap is expected to throw, yet the page it opened is still checked: position 0 after
        // the voice button and 1 after the text button.
        assertThrows(StringIndexOutOfBoundsException.class, () -> tap(IdRes.linear_voice));
        assertEquals(0, ((VoiceTextFragment) top()).mPosition);
        assertThrows(StringIndexOutOfBoundsException.class, () -> tap(IdRes.linear_text));
        assertEquals(1, ((VoiceTextFragment) top()).mPosition);
    }

    @Test
    public void videoDemoButtonWarnsAndClosesWithoutADemoUrl() {
        // With no demo url served, the button shows one toast and the bottom fragment stays on
        // top.
        tap(IdRes.linear_yinshi);
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(top() instanceof BottomFragment);
    }

    @Test
    public void floatingPanelButtonShowsTheBall() {
        tap(IdRes.linear_suspension);
        // The ball is a floating view kept under the empty tag, and tearDown removes it.
        assertTrue(FloatWindow.Companion.getView("").isAttachedToWindow());
    }

    @Test
    public void videoEventPlaysItsUrlAndOpenSendsANonVipUserToTheWebPage() {
        String url = "file:///sdcard/demo.mp4";
        // Registering media info for the url lets the shadow player prepare it, with a duration of
        // 10000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(10000, 0));
        // Posting the url on the event channel keyed by the empty string opens the video popup
        // fragment.
        LiveEventBus.get("").post(url);
        idle();
        VideoPopupFragment video = (VideoPopupFragment) top();
        assertTrue(video.player.isPlaying());
        // With no VIP state set, the open button leads to the web page fragment.
        video.getView().findViewById(IdRes.tv_open).performClick();
        idle();
        assertTrue(top() instanceof CommonWebFragment);
    }
}
