package app.constraints2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.util.ActiveNetworkHelper
import app.util.ConnectivityHelper
import app.util.DownloadListTelevisionBinding
import app.util.NetworkState

object NetworkStateTag {
    val TAG: String = DownloadListTelevisionBinding.tagWithPrefix("NetworkStateTracker")

    /**
     * @param connectivityManager to query
     * @return the active network state.
     */
    fun getNetworkState(connectivityManager: ConnectivityManager): NetworkState {
        val networkInfo = connectivityManager.activeNetworkInfo
        // Null network info counts as not connected.
        val isConnected = networkInfo != null && networkInfo.isConnected
        var isValidated = false
        // A SecurityException here is logged and leaves the network reported as not validated.
        try {
            val activeNetwork = ActiveNetworkHelper.getActiveNetwork(connectivityManager)
            val capabilities = ConnectivityHelper.getNetworkCapabilities(connectivityManager, activeNetwork)
            isValidated = (capabilities != null && ConnectivityHelper.hasCapability(capabilities,
                NetworkCapabilities.NET_CAPABILITY_VALIDATED))
        } catch (e: SecurityException) {
            DownloadListTelevisionBinding.logger().warning(TAG, "Unable to validate active network", e)
        }
        val isMetered = connectivityManager.isActiveNetworkMetered
        // With no network info this is false, the same as roaming.
        val isNotRoaming = networkInfo != null && !networkInfo.isRoaming
        return NetworkState(isConnected, isValidated, isMetered, isNotRoaming)
    }
}
