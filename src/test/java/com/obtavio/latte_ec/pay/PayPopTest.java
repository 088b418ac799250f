/*
 * Tests PayPop on a bare activity with a PopupCallback that records its calls in order: the left
 * button shows the cancel label, tapping it reports cancel, tapping the right one reports confirm,
 * and the popup ends up dismissed.
 */
package com.obtavio.latte_ec.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import callback.PopupCallback;
import res.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class PayPopTest {
    @Test
    public void reportsLeftAsCancelAndRightAsConfirm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        PopupCallback callback = new PopupCallback() {
            @Override
            public void onConfirm(String text) {
                calls.add("confirm");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        };
        PayPop pop = new PayPop(activity, "Paid?", "No", "Yes").setOnGeneralPopListener(callback);
        assertEquals("No", ((TextView) pop.findViewById(ViewIds.tv_no)).getText().toString());
        pop.showPopupWindow();
        // Idling lets the show finish before the buttons are tapped.
        shadowOf(Looper.getMainLooper()).idle();
        pop.findViewById(ViewIds.tv_no).performClick();
        pop.findViewById(ViewIds.tv_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both taps reach the callback, so the second button still takes its click after the first
        // one has started the dismiss.
        assertEquals(List.of("cancel", "confirm"), calls);
        assertFalse(pop.isShowing());
    }
}
