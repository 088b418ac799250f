package player;

import event.SongEvent;

/**
 * Told of every state change of the player.
 */
public interface PlayListener {

    /**
     * Called synchronously by the player, in the order the tags were first added.
     */
    void onEvent(SongEvent event);
}
