package tmg;

import android.content.Intent;

import com.gme.TMG.ITMGContext;

/**
 * Hears the GME events that {@link EventBusHolder} hands on.
 */
public interface ItmgListener {
    /**
     * Called for every event type, so implementations pick the types they handle.
     */
    void onItmgEvent(ITMGContext.ITMG_MAIN_EVENT_TYPE type, Intent data);
}
