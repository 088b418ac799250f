/*
 * feed() is the producer and writeLoop the consumer of a shared queue. play(), pause() and stop()
 * act on the AudioTrack directly on the caller's thread. stop() clears the queue and bumps
 * generation, so the worker abandons a chunk it is halfway through. release() stops, marks the
 * player released, interrupts and joins the worker, then frees the track; after that, play, pause
 * and feed do nothing.
 */
package auth;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Plays the 16 kHz, 16-bit mono PCM that text to speech feeds it through a streaming AudioTrack.
 * Chunks are queued and written by a worker thread, so feed() never blocks its caller; the thread
 * ends after two idle seconds and starts again with the next chunk. The
 * callback's onSuccess reports that playback started, onFailure that it stopped.
 */
public class TtsPlayer {
    public static final int SAMPLE_RATE = 16000;
    /**
     * The largest slice written per call, so a stop takes effect within one slice.
     */
    private static final int WRITE_SIZE = 2048;

    private final ResultCallback callback;
    private final AudioTrack track;
    private final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
    private Thread writer;
    /**
     * Bumped by stop(). The worker compares it with the value taken when a chunk started and drops
     * the rest of the chunk once they differ.
     */
    private volatile int generation;
    private volatile boolean released;
    /**
     * play() and stop() read and write this flag without a lock.
     */
    private boolean playing;

    public TtsPlayer(ResultCallback callback) {
        this.callback = callback;
        int minSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        // The buffer is twice the larger of the device minimum and one write slice. For example, a
        // 1280-byte minimum gives max(1280, 2048) * 2 = 4096 bytes.
        track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, WRITE_SIZE) * 2, AudioTrack.MODE_STREAM);
    }

    public void play() {
        if (released) {
            return;
        }
        track.play();
        // onSuccess fires once per start. A later play() or resume() after pause() does not report
        // again until stop() resets the flag.
        if (!playing) {
            playing = true;
            callback.onSuccess();
        }
    }

    public void resume() {
        play();
    }

    /**
     * Output halts, but the queue and the track's buffer are kept, so resume carries on where it
     * paused.
     */
    public void pause() {
        if (!released) {
            track.pause();
        }
    }

    public void stop() {
        queue.clear();
        // flush below discards the data already in the track.
        generation++;
        if (!released) {
            track.pause();
            track.flush();
        }
        if (playing) {
            playing = false;
            callback.onFailure();
        }
    }

    public synchronized void feed(byte[] pcm) {
        if (released) {
            return;
        }
        queue.add(pcm);
        // writer is checked and set under this lock, and the worker clears it under the same lock
        // only after finding the queue empty. A chunk added here therefore always has a running or
        // newly started worker.
        if (writer == null) {
            writer = new Thread(this::writeLoop, "TtsPlayer");
            writer.setDaemon(true);
            writer.start();
        }
    }

    public void release() {
        stop();
        Thread running;
        synchronized (this) {
            // Set under the lock, so no feed after this point can start a new worker.
            released = true;
            running = writer;
        }
        if (running != null) {
            running.interrupt();
            try {
                // Waits at most 500 ms; the interrupt ends a waiting poll at once.
                running.join(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        track.release();
    }

    private void writeLoop() {
        try {
            while (!released) {
                // Waits up to two seconds for a chunk; null means the wait timed out.
                byte[] pcm = queue.poll(2, TimeUnit.SECONDS);
                if (pcm == null) {
                    synchronized (this) {
                        // Checked again under the lock because feed may have queued a chunk after
                        // the poll timed out. In that case the worker carries on instead of
                        // leaving the chunk unplayed.
                        if (queue.isEmpty()) {
                            writer = null;
                            return;
                        }
                    }
                    continue;
                }
                int current = generation;
                for (int offset = 0; offset < pcm.length && current == generation && !released; ) {
                    int written = track.write(pcm, offset, Math.min(WRITE_SIZE, pcm.length - offset));
                    // A zero or negative return, where negative values are AudioTrack error codes,
                    // abandons the rest of the chunk.
                    if (written <= 0) {
                        break;
                    }
                    offset += written;
                }
            }
        } catch (InterruptedException ignored) {
        }
    }
}
