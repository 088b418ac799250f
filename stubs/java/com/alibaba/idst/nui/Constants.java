package com.alibaba.idst.nui;

/**
 * Stand-in for the constants of the Alibaba NUI speech SDK (not served here): the engine mode and
 * the log level that the callers pass to {@link NativeNui}.
 */
public class Constants {
    public enum ModeType {
        MODE_TTS
    }

    public enum LogLevel {
        LOG_LEVEL_VERBOSE
    }
}
