package tmg;

import android.os.Handler;
import android.os.Looper;

import com.gme.TMG.ITMGContext;
import com.obtavio.latte_core.app.Latte;

/**
 * Polls GME on the main thread, so that its events reach the delegate there.
 */
public final class VoiceEngine {
    private static final long POLL_INTERVAL_MS = 50;

    private static Handler handler;

    private VoiceEngine() {
    }

    /** Starts polling every {@value #POLL_INTERVAL_MS} ms; a second start replaces the first. */
    public static synchronized void start() {
        if (handler != null) {
            // Cancels the old loop. It reposts on its own handler, whose callbacks are now
            // removed, so only one loop runs.
            handler.removeCallbacksAndMessages(null);
        }
        Handler poller = new Handler(Looper.getMainLooper());
        handler = poller;
        poller.post(new Runnable() {
            @Override
            public void run() {
                // A 50 ms interval gives about 20 polls a second, all on the main thread.
                ITMGContext.GetInstance(Latte.getApplicationContext()).Poll();
                poller.postDelayed(this, POLL_INTERVAL_MS);
            }
        });
    }
}
