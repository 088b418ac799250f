package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XPopup's BottomPopupView (the XPopup library is not served here), written from
 * XPop: a sheet along the bottom of the activity's content, over a dimmed backdrop. The first
 * show() inflates getImplLayoutId() into the sheet and calls onCreate(); each show() adds the
 * popup over the activity's content and calls onShow(); a tap on the backdrop or the back key
 * dismisses it, which removes it, removes the fragments named by getInternalFragmentNames() and
 * calls onDismiss().
 */
public abstract class BottomPopupView extends FrameLayout {
    private final FrameLayout sheet;
    private boolean created;
    private boolean showing;

    public BottomPopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        sheet = new FrameLayout(context);
        sheet.setClickable(true);
        // The sheet cannot be dragged in this stub, unlike XPopup, where dragging it down
        // dismisses the popup.
        addView(sheet, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setOnClickListener(view -> dismiss());
        setFocusableInTouchMode(true);
        setOnKeyListener((view, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        });
    }

    protected abstract int getImplLayoutId();

    /** Tags of fragments the popup's content adds to the activity; they go when it is dismissed. */
    protected List<String> getInternalFragmentNames() {
        return new ArrayList<>();
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /**
     * This stub shows the popup at once; XPopup slides the sheet up and calls onShow() only once
     * that animation ends.
     */
    public void show() {
        if (showing) {
            return;
        }
        if (!created) {
            created = true;
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), sheet, true);
            onCreate();
        }
        ViewGroup content = activity().findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        onShow();
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        ((ViewGroup) getParent()).removeView(this);
        if (activity() instanceof FragmentActivity) {
            FragmentManager fragments = ((FragmentActivity) activity()).getSupportFragmentManager();
            for (String name : getInternalFragmentNames()) {
                Fragment fragment = fragments.findFragmentByTag(name);
                if (fragment != null) {
                    fragments.beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }
        }
        onDismiss();
    }

    private Activity activity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
