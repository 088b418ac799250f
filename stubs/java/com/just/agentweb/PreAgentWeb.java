package com.just.agentweb;

/**
 * Part of the AgentWeb stand-in: a built AgentWeb before its settings are applied.
 */
public class PreAgentWeb {
    private final AgentWeb mAgentWeb;
    private boolean mReady;

    PreAgentWeb(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        if (!mReady) {
            mAgentWeb.ready();
            mReady = true;
        }
        return this;
    }

    public AgentWeb get() {
        ready();
        return mAgentWeb;
    }

    public AgentWeb go(String url) {
        get().getUrlLoader().loadUrl(url);
        return mAgentWeb;
    }
}
