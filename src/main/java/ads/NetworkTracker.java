package ads;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

/**
 * On API 24 and later, registers a default network callback that is given this tracker.
 */
public final class NetworkTracker {
    public NetworkCapabilities capabilities;

    public NetworkTracker(ConnectivityManager connectivityManager) {
        if (connectivityManager != null && Build.VERSION.SDK_INT >= 24) {
            try {
                connectivityManager.registerDefaultNetworkCallback(new DefaultNetworkCallback(this));
            } catch (RuntimeException unused) {
                // If registration throws a RuntimeException, capabilities is cleared under the
                // class lock and construction still succeeds.
                synchronized (NetworkTracker.class) {
                    capabilities = null;
                }
            }
        }
    }
}
