/*
 * Only start and stop are in this stub, while the library's timer can also pause, resume and
 * reset.
 */
package in.xiandan.countdowntimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Stand-in for CountDownTimerSupport (the library is not served here): a countdown on the main
 * looper. start() counts down from the set time, ticking at once and then every interval;
 * stop() ends a running countdown and reports onCancel.
 */
public class CountDownTimerSupport {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private long millisInFuture;
    private long countDownInterval = 1000;
    private long endTime;
    private boolean running;
    private OnCountDownTimerListener listener;

    public CountDownTimerSupport() {
    }

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public void setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        handler.removeCallbacks(tick);
        running = true;
        endTime = SystemClock.elapsedRealtime() + millisInFuture;
        tick();
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        handler.removeCallbacks(tick);
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void tick() {
        long left = endTime - SystemClock.elapsedRealtime();
        if (left <= 0) {
            running = false;
            if (listener != null) {
                listener.onFinish();
            }
            return;
        }
        if (listener != null) {
            listener.onTick(left);
        }
        handler.postDelayed(tick, Math.min(left, countDownInterval));
    }
}
