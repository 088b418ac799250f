package auth;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Plays the 16 kHz, 16-bit mono PCM that text to speech feeds it through a streaming AudioTrack.
 * Chunks are queued and written by a worker thread, so feed() never blocks its caller. The
 * callback's onSuccess reports that playback started, onFailure that it stopped.
 */
public class TtsPlayer {
    public static final int SAMPLE_RATE = 16000;
    private static final int WRITE_SIZE = 2048;

    private final ResultCallback callback;
    private final AudioTrack track;
    private final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
    private Thread writer;
    private volatile int generation;
    private volatile boolean released;
    private boolean playing;

    public TtsPlayer(ResultCallback callback) {
        this.callback = callback;
        int minSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, WRITE_SIZE) * 2, AudioTrack.MODE_STREAM);
    }

    public void play() {
        if (released) {
            return;
        }
        track.play();
        if (!playing) {
            playing = true;
            callback.onSuccess();
        }
    }

    public void resume() {
        play();
    }

    public void pause() {
        if (!released) {
            track.pause();
        }
    }

    public void stop() {
        queue.clear();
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

    public void feed(byte[] pcm) {
        if (released) {
            return;
        }
        if (writer == null) {
            writer = new Thread(this::writeLoop, "TtsPlayer");
            writer.setDaemon(true);
            writer.start();
        }
        queue.add(pcm);
    }

    public void release() {
        stop();
        released = true;
        if (writer != null) {
            writer.interrupt();
            try {
                writer.join(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        track.release();
    }

    private void writeLoop() {
        try {
            while (!released) {
                byte[] pcm = queue.take();
                int current = generation;
                for (int offset = 0; offset < pcm.length && current == generation && !released; ) {
                    int written = track.write(pcm, offset, Math.min(WRITE_SIZE, pcm.length - offset));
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
