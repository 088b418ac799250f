/*
 * Subclasses supply the root fragment. onCreate builds a FrameLayout with the delegate_container
 * id as the whole content view and loads that fragment into it.
 */
package com.obtavio.latte_core.activities;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.obtavio.latte_core.fragments.LatteFragment;

import app.main.R;

/**
 * An activity that shows one root fragment, filling its window; screens start over it.
 */
public abstract class ProxyActivity extends BaseActivty {

    public abstract LatteFragment setRootFragment();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.delegate_container);
        setContentView(container);
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // fragments itself, and loading again would add a second root.
        if (savedInstanceState == null) {
            getSupportDelegate().loadRootFragment(R.id.delegate_container, setRootFragment());
        }
    }
}
