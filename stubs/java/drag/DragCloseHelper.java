package drag;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lzf.easyfloat.widget.BaseSwitchView;

import callbacks.TouchRangeListener;

/**
 * Stand-in for EasyFloat's drag-to-close helper (the EasyFloat floating-window library is not
 * served here): fed the touches of a float, it shows a close zone along the bottom of the screen
 * once the touch has moved past the touch slop, tells the listener whether the touch is over the
 * zone, and, when the touch is lifted over it, that the float was dropped there. The zone is a
 * window of the same kind as the last float FloatWindow showed.
 */
public final class DragCloseHelper {
    public static final DragCloseHelper INSTANCE = new DragCloseHelper();
    private static final int ZONE_DP = 96;

    private Context context;
    private WindowManager windowManager;
    private int windowType;
    private BaseSwitchView zone;
    private float downX;
    private float downY;
    private boolean dragging;

    private DragCloseHelper() {
    }

    /** The context, window manager and window type the close zone is shown with. */
    public void attach(Context context, WindowManager windowManager, int windowType) {
        this.context = context;
        this.windowManager = windowManager;
        this.windowType = windowType;
    }

    public void handleTouch(MotionEvent event, TouchRangeListener listener) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (context == null || !dragging && Math.hypot(event.getRawX() - downX, event.getRawY() - downY)
                        <= ViewConfiguration.get(context).getScaledTouchSlop()) {
                    break;
                }
                dragging = true;
                showZone();
                boolean inRange = isInRange(event);
                zone.setSelected(inRange);
                listener.onTouchInRange(inRange, zone);
                break;
            case MotionEvent.ACTION_UP:
                boolean dropped = dragging && isInRange(event);
                hideZone();
                if (dropped) {
                    listener.onTouchUpInRange();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                hideZone();
                break;
            default:
                break;
        }
    }

    private boolean isInRange(MotionEvent event) {
        return event.getRawY() >= context.getResources().getDisplayMetrics().heightPixels - zoneHeight();
    }

    private int zoneHeight() {
        return Math.round(ZONE_DP * context.getResources().getDisplayMetrics().density);
    }

    private void showZone() {
        if (zone != null) {
            return;
        }
        zone = new BaseSwitchView(context);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, zoneHeight(), windowType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM;
        windowManager.addView(zone, params);
    }

    private void hideZone() {
        dragging = false;
        if (zone != null) {
            windowManager.removeView(zone);
            zone = null;
        }
    }
}
