/*
 * Reports whether the device has a usable network by asking a ConnectivityManager about the active
 * network. Below API 23 it uses the older NetworkInfo checks. From API 23 it requires the active
 * network to report the internet capability.
 */
package app.download;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import app.checks.NullChecks;

public final class NetworkChecker {
    public final ConnectivityManager connectivityManager;

    public NetworkChecker(ConnectivityManager connectivityManager) {
        NullChecks.checkParameter("connectivityManager", connectivityManager);
        this.connectivityManager = connectivityManager;
    }

    public final boolean isOnline() {
        // Any exception from the manager calls is caught and reported as false, so callers never
        // see a failure.
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            ConnectivityManager connectivityManager = this.connectivityManager;
            if (sdkInt < Build.VERSION_CODES.M) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // All three must hold: present, connected and available.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable()) {
                    return true;
                }
            } else {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    // A network with no capabilities object, or without the internet capability,
                    // counts as offline.
                    if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        return true;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /** isOnline() under the name most of its callers use. */
    public final boolean isConnected() {
        return isOnline();
    }
}
