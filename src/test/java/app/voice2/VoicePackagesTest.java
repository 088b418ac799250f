/*
 * Robolectric tests of the voice package screens. They cover the voices tab's category tabs and
 * pager, VoicePackageFragment's grid and package pop, VoiceListFragment and
 * MyVoicePackageFragment. Each test writes a JSON map from request path and query to response into
 * a temp file, starts BackendServer on it, then sets up LauncherActivity, whose home tab asks for
 * categories at start. Fragments are pushed through the activity's support delegate. await drains
 * the main looper between sleeps until a condition holds, since responses arrive off the main
 * thread.
 */
package app.voice2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.main.LauncherActivity;
import com.obtavio.latte_ec.voice.bean.RecommendedBean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.main.R;
import app.ui.res.DrawableRes;
import backend.BackendServer;
import event.SongEvent;
import player.PlayerManager;
import res.IdRes;

@RunWith(RobolectricTestRunner.class)
public class VoicePackagesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer backend;
    private LauncherActivity activity;

    /** Serves the given entries; the app's paths are hidden, so its GETs differ by query only. */
    private void serve(String entries) throws Exception {
        File data = folder.newFile();
        // The entries are wrapped in braces to form one JSON object keyed by path.
        Files.write(data.toPath(), ("{" + entries + "}").getBytes(StandardCharsets.UTF_8));
        backend = BackendServer.start(data);
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    /** The home tab, open at start, asks "/" for its category tabs: here there are none. */
    private static final String NO_CATEGORIES = "\"/\": " + ok("[]") + ", ";

    private static String ok(String data) {
        // Builds the success envelope with no status set. The failing-grid test instead writes its
        // own entry with status 500 and success false.
        return "{\"body\": {\"code\": 200, \"success\": true, \"msg\": \"\", \"data\": " + data + "}}";
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 2000 rounds of 10 ms, about 20 seconds, before the final assertion fails.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private <T extends LatteFragment> T start(T fragment) {
        // The delegate puts the fragment on top of the launcher. The idle runs that transaction
        // and whatever the fragment posts while starting.
        activity.getSupportDelegate().start(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static String text(RecyclerView list, int row, int id) {
        // Reads a TextView by id from the row-th laid-out child of the list, so only rows
        // currently laid out can be read.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static int imageOf(View view) {
        // Gives the resource id the shadow drawable was created from, so icons can be compared
        // with DrawableRes constants.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void voicesTabLoadsCategoriesIntoTabsAndPages() throws Exception {
        serve("\"/\": " + ok("[{\"id\": 1, \"name\": \"Funny\", \"child\": []}, {\"id\": 2, \"name\": \"Games\", \"child\": []}]")
                + ", \"/?=\": " + ok("[{\"id\": 3, \"url\": \"\"}]"));
        // The voices tab is found by its title text, so the click does not depend on where that
        // tab sits in the bottom bar.
        ViewGroup bar = activity.findViewById(R.id.bottom_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView title = bar.getChildAt(i).findViewById(R.id.bottom_tab_title);
            if (title.getText().toString().equals(activity.getString(R.string.tab_voices))) {
                bar.getChildAt(i).performClick();
            }
        }
        // The voices page is the VoiceCategoryFragment among the child fragments of the launcher's
        // first fragment. get() fails the test if it is absent.
        View voices = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof VoiceCategoryFragment).findFirst().get().getView();
        RecyclerView tabs = voices.findViewById(IdRes.tab_recyclerview);
        // The two category tabs appear once the "/" answer is bound, and the first starts
        // selected.
        await(() -> tabs.getChildCount() == 2);
        assertEquals("Games", text(tabs, 1, IdRes.tv_name));
        assertTrue(tabs.getChildAt(0).isSelected());
        ViewPager pages = voices.findViewById(IdRes.viewPager);
        assertEquals(2, pages.getAdapter().getCount());
        // Each category gets a page, two in all, and each page is a RecommendedFragment.
        assertTrue(((res.PagerAdapter) pages.getAdapter()).getItem(1) instanceof RecommendedFragment);
        RecommendedFragment first = (RecommendedFragment) ((res.PagerAdapter) pages.getAdapter()).getItem(0);
        // The first page requests "/?=", whose answer holds one entry. The wait ends when its
        // banner contains an image view.
        await(() -> first.banner.findViewById(IdRes.iv_image) != null);

        // Tapping tab 1 must move the pager to page 1 and move the selected state from tab 0 to
        // tab 1.
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pages.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
    }

    /** Opens the package grid of category 1, sub-category 5, whose packages "/?=1&=5" answers. */
    private VoicePackageFragment startGrid(String answer) throws Exception {
        serve(NO_CATEGORIES + "\"/?=1&=5\": " + answer);
        // The category is passed as a Serializable with id 1 and one child of id 5, the two ids
        // the grid's query carries.
        RecommendedBean category = new RecommendedBean();
        category.id = 1;
        category.child = List.of(new RecommendedBean.ChildBean());
        category.child.get(0).id = 5;
        Bundle args = new Bundle();
        args.putSerializable("", category);
        return start(VoicePackageFragment.newInstance(args));
    }

    /** The package grid with its two packages. */
    private VoicePackageFragment openGrid() throws Exception {
        // Two packages: Cats with count 2 and two voices, and Quiet with count 0 and none. The
        // grid tests tap each.
        VoicePackageFragment grid = startGrid(ok("[{\"id\": 7, \"name\": \"Cats\", \"count\": 2, \"thumb\": \"\","
                + " \"v_list\": [{\"id\": 70, \"url\": \"http://127.0.0.1/meow.mp3\"}, {\"id\": 71, \"url\": \"http://127.0.0.1/purr.mp3\"}]},"
                + " {\"id\": 8, \"name\": \"Quiet\", \"count\": 0, \"thumb\": \"\", \"v_list\": []}]"));
        await(() -> grid.recyclerView.getChildCount() == 2);
        return grid;
    }

    @Test
    public void packageGridShowsTheEmptyViewWhenItsRequestFails() throws Exception {
        // A 500 answer with success false. The grid must then show its empty layout, which is
        // checked once that layout and its image exist.
        VoicePackageFragment grid = startGrid("{\"status\": 500, \"body\": {\"code\": 500, \"success\": false, \"msg\": \"Server busy\"}}");
        await(() -> grid.adapter.getEmptyLayout() != null && grid.adapter.getEmptyLayout().findViewById(IdRes.img) != null);
        assertTrue(grid.adapter.getEmptyLayout().isShown());
    }

    @Test
    public void packageGridLoadsAndATapOpensThePackagePop() throws Exception {
        VoicePackageFragment grid = openGrid();
        assertEquals("Cats", text(grid.recyclerView, 0, IdRes.tv_name));
        assertEquals("Quiet", text(grid.recyclerView, 1, IdRes.tv_name));

        // Quiet has no voices, so its tap shows a toast and leaves the pop closed. Tapping Cats
        // then opens the pop bound to package 7.
        grid.recyclerView.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowToast.getLatestToast());
        assertFalse(grid.popup.isShowing());

        grid.recyclerView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(grid.popup.isShowing());
        assertEquals(7, grid.popup.bean.id);
    }

    @Test
    public void packagePopPlaysItsFirstVoice() throws Exception {
        // Registering media info for the first voice's URL lets the shadow MediaPlayer prepare it
        // with a 1000 ms duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/meow.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<SongEvent> events = new CopyOnWriteArrayList<>();
        // Every SongEvent from PlayerManager is recorded, so the test can read the last status and
        // song id.
        PlayerManager.getInstance().addListener(events::add, "test");
        VoicePackageFragment grid = openGrid();
        grid.recyclerView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        grid.popup.playButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The last event must be PLAYING for song "70", the first voice of package 7. The play
        // button must then show the suspended icon.
        assertEquals(SongEvent.PLAYING, events.get(events.size() - 1).getStatus());
        assertEquals("70", events.get(events.size() - 1).getSongId());
        assertEquals(DrawableRes.icon_suspended, imageOf(grid.popup.playButton));
    }

    @Test
    public void voiceListLoadsNumbersItsVoicesAndPostsTheFavouriteToggle() throws Exception {
        StringBuilder voices = new StringBuilder();
        // Builds 11 voices with ids and titles 1 to 11, and create_time days running from 11 to
        // 21.
        for (int i = 1; i <= 11; i++) {
            voices.append(i > 1 ? ", " : "").append("{\"id\": ").append(i).append(", \"title\": \"Voice ").append(i)
                    .append("\", \"create_time\": \"2021-01-").append(10 + i).append(" 08:00:00\"}");
        }
        // newInstance(4, id) puts both under the hidden key "": the list is asked for with 4.
        serve(NO_CATEGORIES + "\"/?=4\": " + ok("{\"name\": \"Cats\", \"thumb\": \"\", \"voice_favorite\": 0, \"count\": 11, \"list\": [" + voices + "]}"));
        VoiceListFragment list = start(VoiceListFragment.newInstance(4, 7));
        await(() -> list.listAdapter.getData().size() == 11);
        assertEquals("Cats", list.nameView.getText().toString());
        assertEquals("11", list.countView.getText().toString());
        // The first voice appears at list child 1, showing number 1 and title Voice 1.
        assertEquals("1", text(list.recyclerView, 1, IdRes.tv_number));
        assertEquals("Voice 1", text(list.recyclerView, 1, IdRes.tv_name));
        // Sorting numbers are plain strings with no padding: entry 9 reads "10" and entry 10 reads
        // "11".
        assertEquals("10", list.listAdapter.getData().get(9).sorting);
        assertEquals("11", list.listAdapter.getData().get(10).sorting);

        // The favourite tap posts to "/". The wait ends when voice_favorite turns from 0 to 1, and
        // then the posted body and the selected icon are checked.
        list.favoriteIcon.performClick();
        await(() -> list.voiceList.voice_favorite == 1);
        assertEquals(List.of("{\"\":3}"), backend.bodies("/"));
        assertEquals(DrawableRes.yyb_icon_shoucang_selected, imageOf(list.favoriteIcon));
    }

    @Test
    public void myCollectionLoadsNumbersAndCountsItsVoices() throws Exception {
        // The voices tab, open at start, reads the same "/" as categories: "child" keeps it whole.
        serve("\"/?=\": " + ok("[]") + ", \"/\": " + ok("[{\"id\": 1, \"child\": [], \"create_time\": \"2021-01-01 08:00:00\","
                + " \"info\": {\"title\": \"Hello\", \"url\": \"\"}}, {\"id\": 2, \"child\": [],"
                + " \"create_time\": \"2021-01-02 08:00:00\", \"info\": {\"title\": \"Bye\", \"url\": \"\"}}]"));
        MyVoicePackageFragment collection = start(new MyVoicePackageFragment());
        // Two collected voices: the count text shows 2, and child 1 is the second entry, numbered
        // 2 and titled Bye.
        await(() -> collection.recyclerView.getChildCount() == 2);
        assertEquals("2", collection.countText.getText().toString());
        assertEquals("2", text(collection.recyclerView, 1, IdRes.tv_number));
        assertEquals("Bye", text(collection.recyclerView, 1, IdRes.tv_name));
    }

    @Test
    public void myCollectionShowsTheEmptyViewForAnEmptyList() throws Exception {
        serve("\"/\": " + ok("[]"));
        MyVoicePackageFragment collection = start(new MyVoicePackageFragment());
        // An empty list must show the empty layout, and its image must come from the shoucang
        // drawable.
        await(() -> collection.adapter.getEmptyLayout() != null && collection.adapter.getEmptyLayout().findViewById(IdRes.img) != null);
        assertTrue(collection.adapter.getEmptyLayout().isShown());
        assertEquals(DrawableRes.shoucang, imageOf(collection.adapter.getEmptyLayout().findViewById(IdRes.img)));
    }
}
