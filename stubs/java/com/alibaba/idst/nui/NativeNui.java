/*
 * The mode given to the constructor and the params, log level and saveLog given to tts_initialize
 * are all ignored, and tts_initialize always returns 0, so no configuration in params is checked.
 * The SDK, unlike this, reads that JSON configuration on initialisation and reports a failure with
 * a nonzero code.
 */
package com.alibaba.idst.nui;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Alibaba NUI SDK's engine (not served here), text-to-speech side only. There is
 * no speech engine behind it: startTts produces a synthetic, deterministic signal derived from the
 * text, one short tone per character (pitch from the code point, silence for white space), as
 * 16-bit little-endian mono PCM at 16 kHz. On the main thread it reports TTS_EVENT_START, hands
 * one chunk per character to onTtsDataCallback and reports TTS_EVENT_END. Return codes: 0 is
 * success, -1 means the engine was not initialised.
 */
public class NativeNui {
    public static final int SAMPLE_RATE = 16000;
    private static final int TONE_SAMPLES = SAMPLE_RATE / 10;
    private static final int GAP_SAMPLES = SAMPLE_RATE / 50;
    private static final int FADE_SAMPLES = SAMPLE_RATE / 200;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private INativeTtsCallback callback;
    private Task task;

    public NativeNui(Constants.ModeType mode) {
    }

    public int tts_initialize(INativeTtsCallback callback, String params, Constants.LogLevel level, boolean saveLog) {
        this.callback = callback;
        return 0;
    }

    public int setparamTts(String param, String value) {
        return callback == null ? -1 : 0;
    }

    public int startTts(String priority, String taskId, String text) {
        if (callback == null) {
            return -1;
        }
        cancelTts(taskId);
        task = new Task(callback, taskId, text);
        handler.post(task);
        return 0;
    }

    public int pauseTts() {
        Task current = task;
        if (current == null || current.paused) {
            return -1;
        }
        current.paused = true;
        handler.removeCallbacks(current);
        handler.post(() -> current.callback.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_PAUSE, current.taskId, 0));
        return 0;
    }

    public int resumeTts() {
        Task current = task;
        if (current == null || !current.paused) {
            return -1;
        }
        current.paused = false;
        handler.post(() -> current.callback.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_RESUME, current.taskId, 0));
        handler.post(current);
        return 0;
    }

    public int cancelTts(String taskId) {
        if (task != null) {
            handler.removeCallbacks(task);
            task = null;
        }
        return 0;
    }

    public int tts_release() {
        cancelTts("");
        callback = null;
        return 0;
    }

    static byte[] pcmOf(int codePoint) {
        int samples = TONE_SAMPLES + GAP_SAMPLES;
        byte[] pcm = new byte[samples * 2];
        if (Character.isWhitespace(codePoint)) {
            return pcm;
        }
        double frequency = 220 + (codePoint % 24) * 20;
        for (int i = 0; i < TONE_SAMPLES; i++) {
            double fade = Math.min(1.0, Math.min(i, TONE_SAMPLES - 1 - i) / (double) FADE_SAMPLES);
            short value = (short) (8000 * fade * Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE));
            pcm[2 * i] = (byte) value;
            pcm[2 * i + 1] = (byte) (value >> 8);
        }
        return pcm;
    }

    private final class Task implements Runnable {
        final INativeTtsCallback callback;
        final String taskId;
        final String text;
        int offset = -1;
        boolean paused;

        Task(INativeTtsCallback callback, String taskId, String text) {
            this.callback = callback;
            this.taskId = taskId;
            this.text = text;
        }

        @Override
        public void run() {
            if (task != this || paused) {
                return;
            }
            if (offset < 0) {
                offset = 0;
                callback.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_START, taskId, 0);
            } else if (offset < text.length()) {
                int codePoint = text.codePointAt(offset);
                offset += Character.charCount(codePoint);
                callback.onTtsDataCallback("", 0, pcmOf(codePoint));
            } else {
                task = null;
                callback.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_END, taskId, 0);
                return;
            }
            if (task == this) {
                handler.post(this);
            }
        }
    }
}
