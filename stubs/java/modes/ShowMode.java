package modes;

/**
 * Stand-in for EasyFloat's show pattern (the EasyFloat floating-window library is not served
 * here). ALL_TIME: the float is an application overlay window, shown over other apps too.
 */
public enum ShowMode {
    /**
     * Only ALL_TIME in this stub. EasyFloat's ShowPattern also has CURRENT_ACTIVITY, FOREGROUND
     * and BACKGROUND.
     */
    ALL_TIME
}
