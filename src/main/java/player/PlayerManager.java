/*
 * One lazily created instance owns a single MediaPlayer, created on the first load and reused
 * through reset. Three flags track its state: preparing while prepareAsync runs, prepared once
 * onPrepared fires, and startWhenPrepared, which says whether playback should begin when
 * preparation ends. Because of that last flag, play or resume requests made during preparation are
 * deferred rather than lost. Every state change goes to the listeners as a SongEvent carrying the
 * current song's id. release frees the MediaPlayer, and the next load creates a new one.
 */
package player;

import android.media.MediaPlayer;

import com.lzx.starrysky.SongInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import event.SongEvent;

/**
 * The app's one music player (voice-package previews and songs of the floating panel), over
 * MediaPlayer. Listeners, one per tag, hear each state change as a SongEvent.
 */
public final class PlayerManager implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * Set lazily in getInstance and never cleared.
     */
    private static PlayerManager instance;

    /**
     * Keyed by tag, so adding again under the same tag replaces the earlier listener;
     * LinkedHashMap notifies in the order tags were first added.
     */
    private final Map<String, PlayListener> listeners = new LinkedHashMap<>();
    private MediaPlayer player;
    private SongInfo song;
    /**
     * preparing and prepared are never both true: load sets only preparing, onPrepared switches to
     * prepared, and stop and onError clear both.
     */
    private boolean preparing;
    private boolean prepared;
    /**
     * Read only in onPrepared; pause and stop clear it, which cancels a pending start.
     */
    private boolean startWhenPrepared;
    /**
     * Applied in load through setLooping, so a change affects only the next song loaded.
     */
    private boolean loop;

    private PlayerManager() {
    }

    /**
     * synchronized so that first calls from two threads still create a single instance.
     */
    public static synchronized PlayerManager getInstance() {
        if (instance == null) {
            instance = new PlayerManager();
        }
        return instance;
    }

    /**
     * The repeat setting of the songs played next: with {@code loop} a song starts over when it
     * ends, without it a song plays once (the callers' mode 200 is that single song).
     */
    public void setRepeatMode(int repeatMode, boolean loop) {
        this.loop = loop;
    }

    public void addListener(PlayListener listener, String tag) {
        listeners.put(tag, listener);
    }

    public void play(SongInfo songInfo) {
        song = songInfo;
        // Example: play while another song is preparing. load resets the player, which drops the
        // old preparation, and the new song starts once it is ready.
        load(true);
    }

    /** Makes the song at {@code url} the current one, ready to be resumed from its start. */
    public void switchTo(String url) {
        // The same url keeps the existing SongInfo and its id; a different url gets a new SongInfo
        // with only the url set.
        if (song == null || !url.equals(song.getSongUrl())) {
            song = new SongInfo();
            song.setSongUrl(url);
        }
        // Prepared without starting; a later resume starts it from the beginning.
        load(false);
    }

    public void pause() {
        startWhenPrepared = false;
        // prepared is true only once a player exists, so player is not null here.
        if (prepared && player.isPlaying()) {
            player.pause();
            notifyListeners(SongEvent.PAUSE);
        }
    }

    public void resume() {
        if (prepared) {
            // Already playing: no start and no event.
            if (!player.isPlaying()) {
                player.start();
                notifyListeners(SongEvent.PLAYING);
            }
        } else if (preparing) {
            // Mid-preparation, resume only asks onPrepared to start.
            startWhenPrepared = true;
        } else if (song != null) {
            // After a stop or an error the song is loaded from scratch, because a stopped
            // MediaPlayer must be prepared again before it can start.
            load(true);
        }
    }

    public void stop() {
        startWhenPrepared = false;
        if (prepared) {
            // A stopped MediaPlayer cannot start without being prepared again, which is why resume
            // reloads.
            player.stop();
        } else if (preparing) {
            // reset abandons the pending prepareAsync, so onPrepared will not start it.
            player.reset();
        } else {
            // Already idle: no STOP event.
            return;
        }
        prepared = false;
        preparing = false;
        notifyListeners(SongEvent.STOP);
    }

    /** Stops whatever plays and forgets the current song. */
    public void refresh() {
        stop();
        if (player != null) {
            // Returns the player to the idle state even when stop had nothing to stop.
            player.reset();
        }
        song = null;
    }

    public void release() {
        stop();
        if (player != null) {
            // Frees the native resources; the null makes the next load create a fresh player.
            player.release();
            player = null;
        }
        song = null;
    }

    private void load(boolean start) {
        if (player == null) {
            player = new MediaPlayer();
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
        }
        // setDataSource is allowed only in the idle state that reset puts the player in.
        player.reset();
        prepared = false;
        startWhenPrepared = start;
        try {
            // song is set by every caller before load runs.
            player.setDataSource(song.getSongUrl());
        } catch (IOException e) {
            // Both flags end up false, so a later resume retries through load.
            preparing = false;
            notifyListeners(SongEvent.ERROR);
            return;
        }
        // Set before preparing; while looping, MediaPlayer restarts at the end instead of calling
        // onCompletion.
        player.setLooping(loop);
        preparing = true;
        player.prepareAsync();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        preparing = false;
        prepared = true;
        // Example: switchTo(url) and then resume() during preparation. load(false) cleared the
        // flag and resume set it, so the song starts here and PLAYING is sent.
        if (startWhenPrepared) {
            mp.start();
            notifyListeners(SongEvent.PLAYING);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The player stays prepared, so resume's start() plays the song again from the beginning.
        notifyListeners(SongEvent.COMPLETION);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        preparing = false;
        prepared = false;
        notifyListeners(SongEvent.ERROR);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    private void notifyListeners(String status) {
        // The id is read from the song current at notify time; an empty id is sent when there is
        // no song.
        SongEvent event = new SongEvent(status, song == null ? "" : song.getSongId());
        // Iterates over a copy, so a listener may add listeners during its callback without a
        // ConcurrentModificationException.
        for (PlayListener listener : new ArrayList<>(listeners.values())) {
            listener.onEvent(event);
        }
    }
}
