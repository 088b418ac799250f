package com.gme.TMG;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for Tencent GME's ITMGContext (the GME SDK is not served here), with the voice-message
 * (PTT) part the app calls: {@link PTT} records with MediaRecorder, plays with MediaPlayer,
 * uploads into a store under the app's files dir and downloads from it. Each call that completes
 * later queues its event; {@link #Poll()} hands the queued events to the delegate on the thread
 * that polls (the app polls on a main-thread timer). Event extras are put under the keys
 * {@link #KEY_RESULT} (0 = success), {@link #KEY_FILE_PATH} and {@link #KEY_FILE_ID}.
 */
public class ITMGContext {
    public static final String KEY_RESULT = "result";
    public static final String KEY_FILE_PATH = "file_path";
    public static final String KEY_FILE_ID = "file_id";

    public enum ITMG_MAIN_EVENT_TYPE {
        ITMG_MAIN_EVNET_TYPE_PTT_RECORD_COMPLETE,
        ITMG_MAIN_EVNET_TYPE_PTT_UPLOAD_COMPLETE,
        ITMG_MAIN_EVNET_TYPE_PTT_DOWNLOAD_COMPLETE,
        ITMG_MAIN_EVNET_TYPE_PTT_PLAY_COMPLETE,
        ITMG_MAIN_EVNET_TYPE_PTT_SPEECH2TEXT_COMPLETE,
        ITMG_MAIN_EVNET_TYPE_PTT_STREAMINGRECOGNITION_IS_RUNNING,
        ITMG_MAIN_EVNET_TYPE_PTT_STREAMINGRECOGNITION_COMPLETE
    }

    /** Receives the events that {@link #Poll()} delivers. */
    public abstract static class ITMGDelegate {
        public abstract void OnEvent(ITMG_MAIN_EVENT_TYPE type, Intent data);
    }

    private static ITMGContext instance;

    private final Context context;
    private final PTT ptt;
    private final Queue<Pair<ITMG_MAIN_EVENT_TYPE, Intent>> events = new ConcurrentLinkedQueue<>();
    private ITMGDelegate delegate;
    private String openId;

    private ITMGContext(Context context) {
        this.context = context;
        ptt = new PTT(this);
    }

    /** The one context of the running application. */
    public static synchronized ITMGContext GetInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new ITMGContext(application);
        }
        return instance;
    }

    public void SetTMGDelegate(ITMGDelegate delegate) {
        this.delegate = delegate;
    }

    /** Returns 0, or 1003 when this context is already initialised. */
    public int Init(String appId, String openId) {
        if (this.openId != null) {
            return 1003;
        }
        this.openId = openId;
        return 0;
    }

    public void Poll() {
        Pair<ITMG_MAIN_EVENT_TYPE, Intent> event;
        while (delegate != null && (event = events.poll()) != null) {
            delegate.OnEvent(event.first, event.second);
        }
    }

    public PTT GetPTT() {
        return ptt;
    }

    Context getContext() {
        return context;
    }

    void queue(ITMG_MAIN_EVENT_TYPE type, Intent data) {
        events.add(Pair.create(type, data));
    }
}
