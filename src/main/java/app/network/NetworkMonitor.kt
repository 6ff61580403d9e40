/*
 * Builds a NetworkRequest over a set of transports and reports connectivity to its AudioRepository
 * through setOnline, acting as a ConnectivityManager.NetworkCallback. The init block only prepares
 * request and connectivityManager and registers nothing. A caller must pass both request and this
 * object to connectivityManager before any callback can arrive.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

class NetworkMonitor(context: Context, val listener: AudioRepository) : ConnectivityManager.NetworkCallback() {
    val request: NetworkRequest
    val connectivityManager: ConnectivityManager

    init {
        val builder = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)

        // Later transports are added only on API levels where their constant exists: USB from S,
        // Wi-Fi Aware from O, and LoWPAN from O_MR1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.addTransportType(NetworkCapabilities.TRANSPORT_USB)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            builder.addTransportType(NetworkCapabilities.TRANSPORT_LOWPAN)
        }
        request = builder.build()
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        listener.setOnline(true)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // Any single lost network sets the state to offline, even if another matching network is
        // still up; the next onAvailable sets it back.
        listener.setOnline(false)
    }
}
