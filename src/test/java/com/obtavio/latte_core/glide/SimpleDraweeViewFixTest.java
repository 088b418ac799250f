/*
 * Checks that SimpleDraweeViewFix, built from an attribute set, takes 1.5 as its aspect ratio from
 * viewAspectRatio and has a hierarchy when a backgroundImage color is given.
 */
package com.obtavio.latte_core.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.R;

@RunWith(RobolectricTestRunner.class)
public class SimpleDraweeViewFixTest {
    @Test
    public void appliesTheAspectRatioAndHierarchyOfItsXmlAttributes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.viewAspectRatio, "1.5")
                .addAttribute(R.attr.backgroundImage, "@color/black")
                .build();
        // The context-plus-attributes constructor is the one layout inflation calls, so the
        // attributes reach it the same way they would from XML.
        SimpleDraweeViewFix view = new SimpleDraweeViewFix(activity, attrs);
        assertEquals(1.5f, view.getAspectRatio(), 0f);
        assertNotNull(view.getHierarchy());
    }
}
