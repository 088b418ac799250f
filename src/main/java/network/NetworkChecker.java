/*
 * Asks the ConnectivityManager, reached through the application context, for the active network;
 * the result is true only when one exists and reports itself connected.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obtavio.latte_core.app.Latte;

/**
 * Whether the device has a connected network.
 */
public final class NetworkChecker {
    private NetworkChecker() {
    }

    public static boolean isAvailable() {
        ConnectivityManager manager = (ConnectivityManager) Latte.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // null when there is no default network, for example in airplane mode.
        return info != null && info.isConnected();
    }
}
