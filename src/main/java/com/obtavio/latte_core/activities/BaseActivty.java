/*
 * Implements ISupportActivity by forwarding to one SupportActivityDelegate built with this
 * activity, so every Fragmentation call on the activity reaches the same delegate.
 */
package com.obtavio.latte_core.activities;

import androidx.appcompat.app.AppCompatActivity;

import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.SupportActivityDelegate;

/**
 * Host activity of the Fragmentation fragments: back presses go to the visible fragments first.
 */
public abstract class BaseActivty extends AppCompatActivity implements ISupportActivity {

    private final SupportActivityDelegate DELEGATE = new SupportActivityDelegate(this);

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return DELEGATE;
    }

    @Override
    public void onBackPressed() {
        // The system back key goes to the delegate instead of AppCompat's default handling.
        DELEGATE.onBackPressed();
    }

    @Override
    public void onBackPressedSupport() {
        DELEGATE.onBackPressedSupport();
    }
}
