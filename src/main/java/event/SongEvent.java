package event;

/**
 * A change of the player's state, for the song with the given id.
 */
public class SongEvent {
    /**
     * Statuses are plain strings, so compare them with equals. The song id is empty when the
     * player has no current song.
     */
    public static final String PLAYING = "PLAYING";
    public static final String PAUSE = "PAUSE";
    public static final String STOP = "STOP";
    public static final String COMPLETION = "COMPLETION";
    public static final String ERROR = "ERROR";

    private final String status;
    private final String songId;

    public SongEvent(String status, String songId) {
        this.status = status;
        this.songId = songId;
    }

    public String getStatus() {
        return status;
    }

    public String getSongId() {
        return songId;
    }
}
