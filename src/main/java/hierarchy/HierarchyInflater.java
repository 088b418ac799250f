/*
 * Lets Fresco's GenericDraweeHierarchyInflater parse the attribute set into a builder, then wraps
 * that builder in a HierarchyConfig whose getters read from it.
 */
package hierarchy;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchyInflater;

/**
 * Reads a drawee view's hierarchy attributes from XML.
 */
public final class HierarchyInflater {
    private HierarchyInflater() {
    }

    public static HierarchyConfig inflate(Context context, AttributeSet attrs) {
        return new HierarchyConfig(GenericDraweeHierarchyInflater.inflateBuilder(context, attrs));
    }
}
