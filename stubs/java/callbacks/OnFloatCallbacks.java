package callbacks;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for EasyFloat's float callbacks (the EasyFloat floating-window library is not served
 * here): told when a float is created (or fails to be), shown, hidden and dismissed, of every touch
 * on it, of each move of a drag and of the end of a drag.
 */
public interface OnFloatCallbacks {

    void onResult(boolean success, String error, View view);

    void onShow(View view);

    void onHide(View view);

    void dismiss();

    void onTouch(View view, MotionEvent event);

    void onDrag(View view, MotionEvent event);

    void onDragEnd(View view);
}
