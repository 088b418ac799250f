/*
 * Builds the "my" tab's rows from a fixed list of MyItenBean entries, each pairing a title with a
 * type code, and inflates one TextView per entry. Every row's click goes to open, which switches
 * on the type code. Five codes start a page through the activity's support delegate. The sixth
 * shows PlayDelayPop and hands its chosen value to LatteCache.saveDelayPlay.
 */
package com.obtavio.latte_ec.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;
import com.obtavio.latte_ec.bottom.BottomItemFragment;
import com.obtavio.latte_ec.my.bean.MyItenBean;
import com.obtavio.latte_ec.my.pop.PlayDelayPop;

import java.util.ArrayList;
import java.util.List;

import app.main.R;
import app.voice2.MyVoicePackageFragment;

/**
 * The "my" tab: one row for each page of the user's own (collection, tutorial, feedback, about,
 * SMS sign-in) and the play-delay picker.
 */
public class MyFragment extends BottomItemFragment {
    /**
     * Type codes that tie each row to its branch in open; they only need to be distinct.
     */
    private static final int COLLECTION = 1;
    private static final int TUTORIAL = 2;
    private static final int FEEDBACK = 3;
    private static final int ABOUT = 4;
    private static final int SMS_LOGIN = 5;
    private static final int PLAY_DELAY = 6;

    @Override
    public Object setLayout() {
        return R.layout.fragment_my;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // The order of these adds is the order of the rows on screen.
        List<MyItenBean> items = new ArrayList<>();
        items.add(new MyItenBean(getString(R.string.my_collection), COLLECTION));
        items.add(new MyItenBean(getString(R.string.my_tutorial), TUTORIAL));
        items.add(new MyItenBean(getString(R.string.my_feedback), FEEDBACK));
        items.add(new MyItenBean(getString(R.string.my_about), ABOUT));
        items.add(new MyItenBean(getString(R.string.my_sms_login), SMS_LOGIN));
        items.add(new MyItenBean(getString(R.string.my_play_delay), PLAY_DELAY));
        LinearLayout rows = $(R.id.my_rows);
        for (MyItenBean item : items) {
            // Inflated with rows only for its layout params; addView below attaches it.
            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_my, rows, false);
            row.setText(item.name);
            // item is effectively final for each iteration of the enhanced for, so each lambda
            // keeps its own type.
            row.setOnClickListener(v -> open(item.type));
            rows.addView(row);
        }
    }

    private void open(int type) {
        // A type with no case does nothing.
        switch (type) {
            case COLLECTION:
                getCurrentActivity().getSupportDelegate().start(new MyVoicePackageFragment());
                break;
            case TUTORIAL:
                getCurrentActivity().getSupportDelegate().start(new TutorialFragment());
                break;
            case FEEDBACK:
                getCurrentActivity().getSupportDelegate().start(new FeedbackFragment());
                break;
            case ABOUT:
                getCurrentActivity().getSupportDelegate().start(new AboutAppFragment());
                break;
            case SMS_LOGIN:
                getCurrentActivity().getSupportDelegate().start(new SMSLoginFragment());
                break;
            case PLAY_DELAY:
                // The method reference is the pop's callback; the pop decides when to call it with
                // the chosen delay.
                new PlayDelayPop(getContext(), LatteCache::saveDelayPlay).showPopupWindow();
                break;
        }
    }

    public static void onLoadErrorSafe(ErrorInfo info) {
    }

    public static void onPostErrorSafe(ErrorInfo info) {
    }

    public static void onSaveErrorSafe(ErrorInfo info) {
    }

    public static void onUploadErrorSafe(ErrorInfo info) {
    }
}
