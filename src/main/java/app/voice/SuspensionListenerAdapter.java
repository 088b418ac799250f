package app.voice;

import android.view.MotionEvent;
import android.view.View;

import callbacks.OnFloatCallbacks;

public abstract class SuspensionListenerAdapter implements OnFloatCallbacks {

    @Override
    public void onShow(View view) {

    }

    @Override
    public void onHide(View view) {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void onResult(boolean success, String error, View view) {

    }

    @Override
    public void onDragEnd(View view) {

    }

    @Override
    public void onDrag(View view, MotionEvent event) {

    }

}
