/*
 * Watches for Wi-Fi or cellular networks through ConnectivityManager and runs the optional
 * callback when one becomes available; register and unregister must be paired on the same
 * instance.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.support2.CommonUtils

class NetworkStateCallback(context: Context) : ConnectivityManager.NetworkCallback() {
    val request: NetworkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .build()
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var callback: (() -> Unit)? = null

    fun register() = connectivityManager.registerNetworkCallback(request, this)

    fun unregister() = connectivityManager.unregisterNetworkCallback(this)

    override fun onAvailable(network: Network) {
        CommonUtils.logMessage("TAG_DEBUG", "----------------network available----------------")
        // Runs once per matching network that becomes available, so with Wi-Fi and cellular both
        // up it can fire twice; lost networks are only logged.
        callback?.invoke()
        super.onAvailable(network)
    }

    override fun onLost(network: Network) {
        CommonUtils.logMessage("TAG_DEBUG", "----------------network lost----------------")
        super.onLost(network)
    }
}
