/*
 * Wraps one Toast built on the application context with a long duration. The setters return the
 * builder so calls can be chained, and show displays the toast.
 */
package toast;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Builds a long toast with a custom view: the text goes into a view of that layout.
 */
public final class ToastBuilder {
    private final Toast toast;

    private ToastBuilder(Context context) {
        toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
    }

    public static ToastBuilder create(Context context) {
        return new ToastBuilder(context);
    }

    public ToastBuilder setView(View view) {
        toast.setView(view);
        return this;
    }

    /**
     * The view is looked up inside the view given to setView, so setView must come first. With no
     * view set, or with an id that does not name a TextView, this call throws.
     */
    public ToastBuilder setText(int viewId, CharSequence text) {
        ((TextView) toast.getView().findViewById(viewId)).setText(text);
        return this;
    }

    public ToastBuilder setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
        return this;
    }

    public void show() {
        toast.show();
    }
}
