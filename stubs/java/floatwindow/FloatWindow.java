package floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import callbacks.OnFloatCallbacks;
import callbacks.OnInvokeView;
import drag.DragCloseHelper;
import modes.ShowMode;
import modes.SideMode;

/**
 * Stand-in for EasyFloat (the floating-window library is not served here), written from the
 * floating panel's calls. with(context)...show() inflates the layout into a window added through
 * the WindowManager at the gravity and offset given (for ShowMode.ALL_TIME an application overlay,
 * shown over other apps; else a window of the activity), hands the layout to the OnInvokeView, lets
 * a drag move the window while draggable, and reports to the callbacks. Companion finds a float by
 * its tag (the newest float with that tag) to hide, show, dismiss or look at it.
 */
public final class FloatWindow {
    public static final Companion Companion = new Companion();
    private static final List<FloatView> floats = new ArrayList<>();

    private FloatWindow() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private static FloatView find(String tag) {
        for (int i = floats.size() - 1; i >= 0; i--) {
            if (Objects.equals(floats.get(i).builder.tag, tag)) {
                return floats.get(i);
            }
        }
        return null;
    }

    public static final class Builder {
        private final Context context;
        private ShowMode showMode;
        private SideMode sideMode;
        /**
         * Starts false in this stub, so a float moves only after setDraggable(true), while
         * EasyFloat lets a float be dragged unless dragging is turned off.
         */
        private boolean draggable;
        private String tag;
        private int gravity = Gravity.TOP | Gravity.START;
        private int offsetX;
        private int offsetY;
        private int layoutId;
        private OnInvokeView host;
        private OnFloatCallbacks callbacks;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setShowMode(ShowMode showMode) {
            this.showMode = showMode;
            return this;
        }

        public Builder setSideMode(SideMode sideMode) {
            this.sideMode = sideMode;
            return this;
        }

        /** Whether a drag moves the float; it may change while the float shows. */
        public Builder setDraggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView host) {
            this.layoutId = layoutId;
            this.host = host;
            return this;
        }

        public Builder setCallbacks(OnFloatCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public void show() {
            // Nothing here checks or asks for the overlay permission before an ALL_TIME float is
            // added, so a refused window only comes back through onResult(false, ...) with the
            // exception's message, whereas EasyFloat checks the permission first and requests it
            // when it is missing.
            boolean overApps = showMode == ShowMode.ALL_TIME;
            Context owner = overApps ? context.getApplicationContext() : context;
            WindowManager windowManager = (WindowManager) owner.getSystemService(Context.WINDOW_SERVICE);
            int type = !overApps ? WindowManager.LayoutParams.TYPE_APPLICATION
                    : Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            FloatView view = new FloatView(this, windowManager, type);
            try {
                windowManager.addView(view, view.params);
            } catch (RuntimeException e) {
                if (callbacks != null) {
                    callbacks.onResult(false, e.getMessage(), null);
                }
                return;
            }
            floats.add(view);
            DragCloseHelper.INSTANCE.attach(owner, windowManager, type);
            if (host != null) {
                host.invoke(view.content);
            }
            if (callbacks != null) {
                callbacks.onResult(true, null, view.content);
            }
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public void hide(String tag) {
            FloatView view = find(tag);
            if (view != null && view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
                if (view.builder.callbacks != null) {
                    view.builder.callbacks.onHide(view.content);
                }
            }
        }

        public void show(String tag) {
            FloatView view = find(tag);
            if (view != null && view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
                if (view.builder.callbacks != null) {
                    view.builder.callbacks.onShow(view.content);
                }
            }
        }

        public boolean isShowing(String tag) {
            FloatView view = find(tag);
            return view != null && view.getVisibility() == View.VISIBLE;
        }

        public void dismiss(String tag) {
            FloatView view = find(tag);
            if (view != null) {
                floats.remove(view);
                view.windowManager.removeView(view);
                if (view.builder.callbacks != null) {
                    view.builder.callbacks.dismiss();
                }
            }
        }

        /** The inflated layout of the float with this tag, or null. */
        public View getView(String tag) {
            FloatView view = find(tag);
            return view == null ? null : view.content;
        }
    }

    /** The window's root: holds the layout and moves the window while it is dragged. */
    private static final class FloatView extends FrameLayout {
        private final Builder builder;
        private final WindowManager windowManager;
        private final WindowManager.LayoutParams params;
        private final View content;
        private final int touchSlop;
        private float downX;
        private float downY;
        private float lastX;
        private float lastY;
        private boolean dragging;

        FloatView(Builder builder, WindowManager windowManager, int type) {
            super(builder.context);
            this.builder = builder;
            this.windowManager = windowManager;
            touchSlop = ViewConfiguration.get(builder.context).getScaledTouchSlop();
            params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, type,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT);
            params.gravity = builder.gravity;
            params.x = builder.offsetX;
            params.y = builder.offsetY;
            content = LayoutInflater.from(builder.context).inflate(builder.layoutId, this, false);
            addView(content);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (builder.callbacks != null) {
                builder.callbacks.onTouch(content, event);
            }
            return super.dispatchTouchEvent(event);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return track(event);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            track(event);
            return true;
        }

        private boolean track(MotionEvent event) {
            float x = event.getRawX();
            float y = event.getRawY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = x;
                    downY = lastY = y;
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && builder.draggable && Math.hypot(x - downX, y - downY) > touchSlop) {
                        dragging = true;
                    }
                    if (dragging) {
                        int dx = Math.round(x - lastX);
                        int dy = Math.round(y - lastY);
                        lastX += dx;
                        lastY += dy;
                        moveBy(dx, dy);
                        if (builder.callbacks != null) {
                            builder.callbacks.onDrag(content, event);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        dragging = false;
                        if (builder.sideMode == SideMode.RESULT_SIDE && floats.contains(this)) {
                            // The float jumps straight to the side in this stub, where EasyFloat
                            // animates the move.
                            toNearerSide();
                        }
                        if (builder.callbacks != null) {
                            builder.callbacks.onDragEnd(content);
                        }
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return dragging;
        }

        private int horizontalGravity() {
            return Gravity.getAbsoluteGravity(params.gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        }

        private void moveBy(int dx, int dy) {
            params.x += horizontalGravity() == Gravity.RIGHT ? -dx : dx;
            params.y += (params.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? -dy : dy;
            windowManager.updateViewLayout(this, params);
        }

        private void toNearerSide() {
            int screen = getResources().getDisplayMetrics().widthPixels;
            int width = getWidth();
            int horizontal = horizontalGravity();
            int free = screen - width;
            int left = horizontal == Gravity.LEFT ? params.x
                    : horizontal == Gravity.RIGHT ? free - params.x : free / 2 + params.x;
            int target = left + width / 2 < screen / 2 ? 0 : free;
            params.x = horizontal == Gravity.LEFT ? target
                    : horizontal == Gravity.RIGHT ? free - target : target - free / 2;
            windowManager.updateViewLayout(this, params);
        }
    }
}
