package app.permission;

import java.util.List;

/**
 * The result of a runtime permission request.
 */
public interface PermissionCallback {

    /** Some or all permissions are granted; {@code all} tells whether every one is. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions are denied; {@code never} tells whether one is denied for good. */
    void onDenied(List<String> permissions, boolean never);
}
