/*
 * Reads whether the active network is connected, validated, metered and roaming, returns all four
 * as one NetworkState, and holds the matching log tag.
 */
package app.constraints2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.impl.utils.getActiveNetworkCompat
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState

object NetworkStateTag {
    val TAG: String = Logger.tagWithPrefix("NetworkStateTracker")

    /**
     * @param connectivityManager to query
     * @return the active network state.
     */
    fun getNetworkState(connectivityManager: ConnectivityManager): NetworkState {
        val networkInfo = connectivityManager.activeNetworkInfo
        // With no active network info, the network counts as not connected.
        val isConnected = networkInfo != null && networkInfo.isConnected
        var isValidated = false
        // A SecurityException from the capability query is logged, and isValidated stays false
        // instead of the whole read failing.
        try {
            val activeNetwork = connectivityManager.getActiveNetworkCompat()
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            isValidated = (capabilities != null && capabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED))
        } catch (e: SecurityException) {
            Logger.get().warning(TAG, "Unable to validate active network", e)
        }
        val isMetered = connectivityManager.isActiveNetworkMetered
        // With no network info this is also false, so no network gives NetworkState(false, false,
        // metered, false).
        val isNotRoaming = networkInfo != null && !networkInfo.isRoaming
        return NetworkState(isConnected, isValidated, isMetered, isNotRoaming)
    }
}
