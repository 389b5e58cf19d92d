/*
 * After waiting for the profile load, sends a user-less start into initial data loading. A stored
 * user goes to startLoading when a validated internet connection exists, and otherwise sees a
 * retry button and a toast.
 */
package app.iptv.home

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.Gravity
import android.widget.Toast
import androidx.core.view.isVisible
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import kotlinx.coroutines.withTimeoutOrNull

suspend fun SplashActivity.splashNavigation() {
        // Timeout after 15 seconds
        withTimeoutOrNull(15000) {
            // withTimeoutOrNull returns null on timeout, so navigation continues even if the
            // profile load has not finished.
            waitForPlaylistSplash()
        }
        
        if (userPrefs.getUser() == null) {
            loadInitialData()
        } else {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetwork
            val capabilities = activeNetwork?.let { cm.getNetworkCapabilities(it) }
            // Both capabilities are required, since VALIDATED means the system has confirmed the
            // network actually reaches the internet.
            val hasNet = capabilities != null &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

            if (!hasNet) {
                runOnUiThread {
                    binding.btnRetry.isVisible = true
                    previousError = Toast.makeText(this, getString(R.string.no_internet_connection_text), Toast.LENGTH_LONG).apply {
                        setGravity(Gravity.BOTTOM, 0, 0)
                        show()
                    }
                }
            } else {
                startLoading()
            }
        }
    }
