package image;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Loads an image url into a Fresco view.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * The string is parsed as a Uri, and Fresco loads it asynchronously.
     */
    public static void load(String url, SimpleDraweeView view) {
        view.setImageURI(url);
    }
}
