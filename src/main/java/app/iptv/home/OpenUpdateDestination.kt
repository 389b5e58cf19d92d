package app.iptv.home

import android.content.Intent
import android.net.Uri
import com.jalmera.masteriptv.data.remote.provider.RemoteAppConfig
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity

/**
 * The update dialog's button: opens the config's update link; without one the dialog closes and
 * the start-up goes on.
 */
fun SplashActivity.openUpdateDestination(config: RemoteAppConfig) {
    val url = config.updateLink
    if (url.isNullOrBlank()) {
        dialog?.dismiss()
        dialog = null
        proceedAfterPermission()
    } else {
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
