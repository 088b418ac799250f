package com.just.agentweb;

/**
 * Part of the AgentWeb stand-in: gives the page's progress indicator.
 */
public class IndicatorController {
    private final WebIndicator mIndicator;

    IndicatorController(WebIndicator indicator) {
        mIndicator = indicator;
    }

    public WebIndicator offerIndicator() {
        return mIndicator;
    }
}
