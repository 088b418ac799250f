package com.just.agentweb;

/**
 * Part of the AgentWeb stand-in: may stop an action that needs permissions; true stops it.
 */
public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
