/*
 * Robolectric test that builds MainActivity through create, start and resume, then checks that the
 * TextView found under R.id.tv_title shows the same text as the app_name string resource.
 */
package com.jalradex.thirdparty;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsTheActivityMainLayoutThroughItsPinnedId() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
    }
}
