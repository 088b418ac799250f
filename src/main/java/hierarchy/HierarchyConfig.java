package hierarchy;

import android.graphics.drawable.Drawable;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

import java.util.List;

/**
 * A drawee hierarchy as its XML attributes describe it: aspect ratio, background, the overlay drawn
 * in front (the foreground) and the hierarchy itself.
 */
public final class HierarchyConfig {
    private final GenericDraweeHierarchyBuilder builder;

    /**
     * Only HierarchyInflater creates these, from a builder already filled from XML.
     */
    HierarchyConfig(GenericDraweeHierarchyBuilder builder) {
        this.builder = builder;
    }

    public float getAspectRatio() {
        return builder.getDesiredAspectRatio();
    }

    public Drawable getBackgroundDrawable() {
        return builder.getBackground();
    }

    /**
     * The foreground is the last overlay added, or null when there are none.
     */
    public Drawable getForegroundDrawable() {
        List<Drawable> overlays = builder.getOverlays();
        return overlays == null || overlays.isEmpty() ? null : overlays.get(overlays.size() - 1);
    }

    /**
     * Each call builds a new hierarchy from the same settings.
     */
    public GenericDraweeHierarchy getHierarchy() {
        return builder.build();
    }
}
