/*
 * Runs the splash config check by fetching the remote config on the IO dispatcher. It then either
 * moves on, shows a blocking update dialog, or shows a maintenance dialog whose Retry button runs
 * the whole check again. A result of Unavailable also moves on. The activity's dialog field holds
 * whichever dialog is showing, so the next one can dismiss it.
 */
package app.iptv.home

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.player.ui2.DialogStyler
import app.util.AppUtils
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.remote.provider.AppConfigFetchResult
import com.jalmera.masteriptv.data.remote.provider.ForceUpdate
import com.jalmera.masteriptv.data.remote.provider.Maintenance
import com.jalmera.masteriptv.data.remote.provider.NoUpdate
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun SplashActivity.splashConfigCheck() {
        val result = withContext(Dispatchers.IO) {
            fetchAppConfig()
        }
        loading = false
        // The fetch may outlast the activity, so the check stops here rather than touch a
        // finishing or destroyed window.
        if (isFinishing || isDestroyed) {
            return
        }
        when (result) {
            is AppConfigFetchResult.Success -> {
                val config = result.config
                // Force an update only when the remote version is newer than this build,
                // otherwise fall back to the maintenance flag.
                val decision = run decide@{
                    if (config.forceUpdate) {
                        val remoteVersion = AppUtils.parseVersionSegments(config.latestVersion)
                        // If either version fails to parse, no update is forced.
                        if (remoteVersion != null) {
                            val currentVersion = AppUtils.parseVersionSegments("1.0.14")
                            if (currentVersion != null) {
                                // Segments are compared left to right, and missing ones count as
                                // 0. Remote 1.0.15 against 1.0.14 differs at index 2, and 15 > 14
                                // gives ForceUpdate. Remote 1.0 compares 0 with 14, is older, and
                                // breaks.
                                val max = Math.max(remoteVersion.size, currentVersion.size)
                                for (i in 0 until max) {
                                    val remotePart = remoteVersion.getOrElse(i) { 0L }
                                    val currentPart = currentVersion.getOrElse(i) { 0L }
                                    if (remotePart != currentPart) {
                                        if (remotePart > currentPart) {
                                            return@decide ForceUpdate(config)
                                        }
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // This is reached when forceUpdate is off, a version is unparseable, or the
                    // remote version is not newer. Maintenance still takes precedence over
                    // NoUpdate.
                    if (config.maintenance) Maintenance(config) else NoUpdate
                }
                when (decision) {
                    NoUpdate -> navigateNext()
                    is ForceUpdate -> {
                        dialog?.dismiss()
                        val builder = DialogStyler.createDialogBuilder(this)
                        builder.setTitle(R.string.update_required)
                        builder.setMessage(decision.config.message ?: getString(R.string.update_available_message))
                        // The button gets a null listener here and a click listener after show, so
                        // a click keeps the dialog open and the user cannot leave the update
                        // screen.
                        builder.setPositiveButton(R.string.open_play_store, null)
                        builder.setCancelable(false)
                        val alertDialog = builder.create()
                        alertDialog.setOnShowListener {
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                                ?.setOnClickListener {
                                    openUpdateDestination(decision.config)
                                }
                        }
                        // Stored so a later call can dismiss it before showing another.
                        dialog = alertDialog
                        alertDialog.show()
                    }

                    is Maintenance -> {
                        dialog?.dismiss()
                        val builder = DialogStyler.createDialogBuilder(this)
                        builder.setTitle(R.string.maintenance_title)
                        builder.setMessage(decision.config.message ?: getString(R.string.maintenance_message))
                        builder.setPositiveButton(R.string.retry, null)
                        builder.setCancelable(false)
                        val alertDialog = builder.create()
                        alertDialog.setOnShowListener {
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                                ?.setOnClickListener {
                                    // Clearing dialog before relaunching leaves no stale
                                    // reference. Each retry launches a fresh coroutine in
                                    // lifecycleScope, which is cancelled with the activity.
                                    alertDialog.dismiss()
                                    dialog = null
                                    lifecycleScope.launch {
                                        splashConfigCheck()
                                    }
                                }
                        }
                        dialog = alertDialog
                        alertDialog.show()
                    }
                }
            }

            is AppConfigFetchResult.Unavailable -> {
                navigateNext()
            }

        }
    }
