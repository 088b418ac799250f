/*
 * One shared GME delegate that passes each event, in registration order, to the listeners
 * registered at that moment.
 */
package tmg;

import android.content.Intent;

import com.gme.TMG.ITMGContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's GME delegate: hands every event to each registered {@link ItmgListener}.
 */
public final class EventBusHolder extends ITMGContext.ITMGDelegate {
    private static final EventBusHolder instance = new EventBusHolder();

    /**
     * The copy-on-write list lets a listener add or remove itself during OnEvent, while the loop
     * already running keeps going over its old snapshot.
     */
    private final List<ItmgListener> listeners = new CopyOnWriteArrayList<>();

    private EventBusHolder() {
    }

    public static EventBusHolder getInstance() {
        return instance;
    }

    public void addListener(ItmgListener listener) {
        // Registering the same listener twice is ignored, so it receives each event only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ItmgListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void OnEvent(ITMGContext.ITMG_MAIN_EVENT_TYPE type, Intent data) {
        for (ItmgListener listener : listeners) {
            listener.onItmgEvent(type, data);
        }
    }
}
