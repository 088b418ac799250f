package com.just.agentweb;

import android.app.AlertDialog;
import android.webkit.WebView;

/**
 * Part of the AgentWeb stand-in: asks the user before a link leaves for another app.
 */
public class AgentWebUIControllerImplBase {

    public void onOpenPagePrompt(WebView view, String url, Runnable open) {
        new AlertDialog.Builder(view.getContext())
                .setMessage(url)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> open.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
