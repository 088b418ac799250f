/*
 * Tests LatteFragment's stack navigation inside a ProxyActivity host whose root is a Screen.
 * Screen counts its lazy-init, visible and back callbacks and keeps the last fragment result.
 * Because fragment transactions run later on the main looper, each test calls run() after every
 * navigation step, and only then reads the stack through top() or classes().
 */
package com.obtavio.latte_core.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obtavio.latte_core.activities.ProxyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LatteFragmentTest {

    /**
     * Records each callback so tests can assert how many times the framework invoked it and which
     * result it delivered.
     */
    public static class Screen extends LatteFragment {
        /**
         * resultCode starts at -1, so it only holds 7 if a result was actually delivered.
         */
        int lazyInits, visibles, backPresses, resultCode = -1;
        boolean takesBack;
        Bundle result;

        @Override
        public Object setLayout() {
            // A plain TextView is the layout, so no layout resource is needed.
            return new TextView(getContext());
        }

        @Override
        public void onBindView(Bundle savedInstanceState, View view) {
        }

        @Override
        public void onLazyInitView(Bundle savedInstanceState) {
            lazyInits++;
        }

        @Override
        public void onSupportVisible() {
            visibles++;
        }

        @Override
        public boolean onBackPressedSupport() {
            backPresses++;
            return takesBack;
        }

        @Override
        public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
            this.resultCode = resultCode;
            result = data;
        }
    }

    /**
     * Empty subclasses give each stack entry its own class, so popTo and classes() can tell the
     * entries apart.
     */
    public static class Second extends Screen {
    }

    public static class Third extends Screen {
    }

    public static class Host extends ProxyActivity {
        @Override
        public LatteFragment setRootFragment() {
            return new Screen();
        }
    }

    /**
     * JUnit creates a new test instance for each test method, so every test starts with a fresh
     * host and a single root Screen.
     */
    private final Host host = Robolectric.buildActivity(Host.class).setup().get();

    private static void run() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment top() {
        List<Fragment> fragments = host.getSupportFragmentManager().getFragments();
        // Treats the last fragment the manager lists as the top of the stack; the list must not be
        // empty.
        return fragments.get(fragments.size() - 1);
    }

    @Test
    public void startHidesTheTopAndPopShowsItAgainWithTheResult() {
        run();
        Screen root = (Screen) top();
        root.start(new Second());
        run();
        Screen second = (Screen) top();
        assertTrue(root.isHidden());
        assertFalse(root.isSupportVisible());
        assertTrue(second.isSupportVisible());
        Bundle data = new Bundle();
        second.setFragmentResult(7, data);
        second.pop();
        run();
        assertSame(root, top());
        assertFalse(second.isAdded());
        assertTrue(root.isSupportVisible());
        // The root becomes visible twice, when first shown and again after the pop, but lazy init
        // stays at 1 because it runs only once.
        assertEquals(2, root.visibles);
        assertEquals(1, root.lazyInits);
        assertEquals(7, root.resultCode);
        assertSame(data, root.result);
    }

    @Test
    public void popToAndStartWithPopLeaveTheStackTheyName() {
        run();
        ((Screen) top()).start(new Second());
        run();
        ((Screen) top()).start(new Third());
        run();
        ((Screen) top()).popTo(Second.class, false);
        run();
        assertEquals(Second.class, top().getClass());
        ((Screen) top()).startWithPop(new Third());
        run();
        assertEquals(Arrays.asList(Screen.class, Third.class), classes());
        ((Screen) top()).startWithPopTo(new Second(), Screen.class, true);
        run();
        assertEquals(Arrays.asList(Second.class), classes());
        assertTrue(((Screen) top()).isSupportVisible());
    }

    @Test
    public void backGoesToTheTopFragmentThenPopsThenFinishes() {
        run();
        Screen root = (Screen) top();
        root.start(new Second());
        run();
        Screen second = (Screen) top();
        // While the top fragment returns true it handles back itself, and the stack stays
        // unchanged.
        second.takesBack = true;
        host.onBackPressed();
        run();
        assertEquals(1, second.backPresses);
        assertSame(second, top());
        second.takesBack = false;
        // Now the fragment declines, so the host pops it.
        host.onBackPressed();
        run();
        assertSame(root, top());
        // With only the root left, back is expected to finish the activity.
        host.onBackPressed();
        assertTrue(host.isFinishing());
    }

    /**
     * Lists fragment classes in the manager's order, bottom of the stack first.
     */
    private List<Class<?>> classes() {
        List<Class<?>> classes = new ArrayList<>();
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) classes.add(fragment.getClass());
        return classes;
    }
}
