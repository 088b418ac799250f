package modes;

/**
 * Stand-in for EasyFloat's side pattern (the EasyFloat floating-window library is not served
 * here). RESULT_SIDE: when a drag ends, the float moves to the nearer side of the screen.
 */
public enum SideMode {
    /**
     * Only RESULT_SIDE in this stub. EasyFloat's SidePattern has further values, such as LEFT and
     * RESULT_LEFT.
     */
    RESULT_SIDE
}
