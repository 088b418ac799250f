/*
 * Collects permission names through chained permission() calls; request() then checks each one
 * against the activity. If all are granted, the callback gets onGranted with every name at once.
 * Otherwise a view-less RequestFragment is added to the activity. It asks the system for the whole
 * list, splits the answer into granted and denied lists, and removes itself before reporting.
 * openSettings sends the user to the app's details screen.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions: granted ones are reported at once, the others are requested
 * through a fragment without a view added to the host activity.
 */
public final class PermissionHelper {
    /**
     * Tags this helper's request so that onRequestPermissionsResult ignores answers to other
     * requests.
     */
    private static final int REQUEST_CODE = 1025;

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private PermissionHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionHelper with(Context context) {
        // Unwraps ContextWrapper layers until a FragmentActivity is found. A context with no
        // activity underneath, such as the application context, ends in a ClassCastException.
        while (!(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return new PermissionHelper((FragmentActivity) context);
    }

    public static PermissionHelper with(Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return new PermissionHelper(fragment.requireActivity());
    }

    public PermissionHelper permission(String permission) {
        // Duplicate names are not removed; they are requested and reported as often as they were
        // added.
        permissions.add(permission);
        return this;
    }

    public void request(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permission list also ends here, giving onGranted with an empty list and true.
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        // The whole list is requested, including names already granted, so the result also reports
        // those as granted.
        fragment.permissions = permissions.toArray(new String[0]);
        fragment.callback = callback;
        // Adding without a container gives a fragment with no view. commitAllowingStateLoss lets
        // this run even after the activity has saved its state.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    /** Opens the app's settings page, where the given permissions can be granted by hand. */
    public static void openSettings(Activity activity, List<String> permissions) {
        // A package: URI with this app's name opens its details page, where every permission of
        // the app can be changed.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static class RequestFragment extends Fragment {
        /**
         * Both fields are set by request() before the fragment is added. They are plain fields, so
         * a fragment the system recreates has them null.
         */
        String[] permissions;
        PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated after the process or configuration changed: nobody waits for it.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // The system answers through onRequestPermissionsResult below.
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] requested, int[] results) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < requested.length; i++) {
                // A missing result entry, where results is shorter than requested, counts as
                // denied.
                if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(requested[i]);
                } else {
                    denied.add(requested[i]);
                    // After a denial, no rationale to show means the system will not ask again.
                    // One such permission sets never for the whole report.
                    never |= !shouldShowRequestPermissionRationale(requested[i]);
                }
            }
            // The callback is cleared before reporting, so a second delivery returns at the guard
            // above.
            PermissionCallback result = callback;
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // Both callbacks can fire. Requesting camera and microphone with only camera allowed
            // gives onGranted([camera], false), then onDenied([microphone], never).
            if (!granted.isEmpty()) {
                result.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                result.onDenied(denied, never);
            }
        }
    }
}
