/*
 * Robolectric tests of SuspensionController and its floating windows inside a set-up
 * LauncherActivity. A local BackendServer answers "/" with two categories: Greetings, holding a
 * text item and a URL item, and Jokes, holding one item. The tests cover the event that shows the
 * floating ball and filling the panel's two lists. They also check that a downloaded recording
 * plays once after the panel was opened twice, and how SuspensionLeftAdapter handles a list given
 * twice. tearDown dismisses floating windows until none remains, then destroys the launcher and
 * stops the backend.
 */
package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import com.gme.TMG.ITMGContext;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.main.LauncherActivity;
import com.obtavio.latte_ec.my.bean.XfcBean;
import com.obtavio.latte_ec.my.bean.XfcBeanList;
import com.rxjava.rxlife.RxLife;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.main.R;
import backend.BackendServer;
import floatwindow.FloatWindow;
import res.IdRes;
import rxhttp.RxHttp;
import tmg.EventBusHolder;
import tmg.ItmgListener;

@RunWith(RobolectricTestRunner.class)
public class SuspensionControllerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer backend;
    private ActivityController<LauncherActivity> launcher;

    @Before
    public void setUp() throws Exception {
        File data = folder.newFile("backend.json");
        // Path "/" maps to a response body carrying code, success, msg and the category list in
        // data. Each category has a name, an empty child list and its items under mXfcBean.
        Files.write(data.toPath(), ("{\"/\": {\"body\": {\"code\": 200, \"success\": true, \"msg\": \"\", \"data\": ["
                + "{\"name\": \"Greetings\", \"child\": [], \"mXfcBean\": ["
                + "  {\"id\": 1, \"type\": 2, \"title\": \"Hello\", \"content\": \"hi there\"},"
                + "  {\"id\": 7, \"type\": 4, \"title\": \"Song\", \"url\": \"http://127.0.0.1/song.mp3\"}]},"
                + "{\"name\": \"Jokes\", \"child\": [], \"mXfcBean\": [{\"id\": 9, \"type\": 2, \"title\": \"Knock\"}]}"
                + "]}}}").getBytes(StandardCharsets.UTF_8));
        // The backend is started before the launcher, so requests made during startup find it
        // answering.
        backend = BackendServer.start(data);
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        idle();
    }

    @After
    public void tearDown() {
        // The loop repeats until getView finds nothing, so no window a test opened is still
        // attached when the next test starts.
        while (FloatWindow.Companion.getView("") != null) {
            FloatWindow.Companion.dismiss("");
        }
        launcher.destroy();
        backend.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LatteFragment host() {
        // The fragment currently in the delegate container serves as the controller's host and as
        // the lifecycle owner for requests.
        return (LatteFragment) launcher.get().getSupportFragmentManager().findFragmentById(R.id.delegate_container);
    }

    @Test
    public void homeButtonEventShowsTheBallOverOtherApps() {
        // Posting on the LiveEventBus channel and idling delivers the event on the main thread.
        // The ball is expected to be an ImageView attached as an application overlay.
        LiveEventBus.get("").post("");
        idle();
        View ball = FloatWindow.Companion.getView("");
        assertTrue(ball instanceof ImageView);
        assertTrue(ball.isAttachedToWindow());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) ball.getRootView().getLayoutParams();
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
    }

    /** The categories as BottomFragment loads them for the panel. */
    private List<XfcBeanList> categories() throws InterruptedException {
        AtomicReference<List<XfcBeanList>> result = new AtomicReference<>();
        // RxLife binds the subscription to the host fragment. Errors are swallowed, so a failed
        // request shows up as a null return after the wait.
        RxHttp.get("").asResponseList(XfcBeanList.class).as(RxLife.as(host())).subscribe(result::set, e -> { });
        // At most 2000 rounds of 10 ms, about 20 seconds. Looper passes alternate with sleeps
        // because the response comes from another thread.
        for (int i = 0; i < 2000 && result.get() == null; i++) {
            idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    @Test
    public void updateListOpensThePanelWithTheBackendCategories() throws Exception {
        new SuspensionController(host()).updateList(categories());

        View panel = FloatWindow.Companion.getView("");
        assertNotNull(panel);
        SuspensionLeftAdapter left = (SuspensionLeftAdapter) ((ListView) panel.findViewById(IdRes.mylistview)).getAdapter();
        List<String> names = new ArrayList<>();
        for (XfcBeanList category : left.items) {
            names.add(category.name);
        }
        assertEquals(Arrays.asList("Greetings", "Jokes"), names);
        // The first category starts selected, so the right list holds Greetings' items, Hello and
        // Song, not Jokes' Knock.
        assertTrue(left.items.get(0).isSelect);
        SuspensionRightAdapter right = (SuspensionRightAdapter) ((ListView) panel.findViewById(IdRes.mylistview_right)).getAdapter();
        List<String> titles = new ArrayList<>();
        for (XfcBean item : right.getItems()) {
            titles.add(item.title);
        }
        assertEquals(Arrays.asList("Hello", "Song"), titles);
    }

    @Test
    public void aDownloadedRecordingPlaysOnceHoweverOftenThePanelWasOpened() throws Exception {
        SuspensionController controller = new SuspensionController(host());
        List<XfcBeanList> categories = categories();
        controller.updateList(categories);
        // The first panel is dismissed and updateList runs again, so the panel has been opened
        // twice before the download event.
        while (FloatWindow.Companion.getView("") != null) {
            FloatWindow.Companion.dismiss("");
        }
        controller.updateList(categories);
        assertNotNull(FloatWindow.Companion.getView(""));

        String path = folder.newFile("voice.m4a").getPath();
        List<String> plays = new CopyOnWriteArrayList<>();
        // Only play-complete events for this exact file path are counted. Other paths and event
        // types are ignored.
        ItmgListener listener = (type, data) -> {
            if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_PLAY_COMPLETE
                    && path.equals(data.getStringExtra(ITMGContext.KEY_FILE_PATH))) {
                plays.add(path);
            }
        };
        EventBusHolder.getInstance().addListener(listener);
        // The download-complete event; its key is hidden (""), as the presenter hears it. The
        // test polls GME itself: a looper pass would lay out the panel, whose selected category
        // paints with the hidden colour "" and throws.
        LiveEventBus.get("").post(path);
        ITMGContext.GetInstance(launcher.get()).Poll();
        // getInstance returns a shared holder, so the listener is removed to keep it from counting
        // in later tests.
        EventBusHolder.getInstance().removeListener(listener);
        assertEquals(1, plays.size());
    }

    @Test
    public void leftListKeepsTheListItIsGivenAgain() {
        SuspensionLeftAdapter adapter = new SuspensionLeftAdapter(launcher.get());
        // The same mutable list object is passed twice. The count stays 1, so the second call does
        // not add the list's items onto themselves.
        List<XfcBeanList> items = new ArrayList<>(List.of(new XfcBeanList()));
        adapter.setItems(items);
        adapter.setItems(items);
        assertEquals(1, adapter.getCount());
    }
}
