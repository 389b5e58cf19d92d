/*
 * Applies a setting the user confirmed in a dialog. The callback receives the dialog itself,
 * changes the preference picked by its action code, refreshes what the settings screen shows and
 * dismisses the dialog. The action code is fixed at construction, so one instance serves one kind
 * of confirmation.
 */
package app.settings

import android.app.AlertDialog
import androidx.core.content.edit
import app.callbacks.ValueCallback
import app.databinding2.DashboardBinding2
import app.playback.UserPrefs
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.setting.SettingActivity

const val CONFIRM_EPG_ACTION = 0
const val CONFIRM_HIDE_PLAYLIST = 1
const val CONFIRM_SHOW_PLAYLIST = 2
const val CONFIRM_REFRESH_ACTION = 3
const val CONFIRM_HISTORY_ACTION = 4

class ConfirmDialogAction(private val activity: SettingActivity, private val action: Int) :
    ValueCallback {
    override fun invoke(param: Any?): Any? {
        // The parameter must be the dialog to close, because anything else makes this cast throw.
        val dialog = param as AlertDialog

        when (action) {
            CONFIRM_REFRESH_ACTION -> {
                // Flips the stored auto-refresh flag before refreshLabels runs, so the labels show
                // the new value.
                activity.userPrefs().setAutoRefresh(!activity.userPrefs().isAutoRefresh())
                activity.refreshLabels()
                dialog.dismiss()
            }

            CONFIRM_EPG_ACTION -> {
                activity.userPrefs().prefs.edit {
                    // A missing key counts as true, so the first confirmation writes false and
                    // hides the EPG.
                    putBoolean("show_epg", !activity.userPrefs().prefs.getBoolean("show_epg", true))
                }
                activity.refreshLabels()
                dialog.dismiss()
            }

            CONFIRM_HIDE_PLAYLIST -> {
                dialog.dismiss()
                activity.userPrefs().prefs.edit {
                    putBoolean("show_playlist", false)
                }
                (activity.screenBinding as DashboardBinding2).expiryText.text =
                    activity.resources.getString(R.string.hide_playlists_menu)
            }

            CONFIRM_SHOW_PLAYLIST -> {
                dialog.dismiss()
                activity.userPrefs().prefs.edit {
                    putBoolean("show_playlist", true)
                }
                (activity.screenBinding as DashboardBinding2).expiryText.text =
                    activity.resources.getString(R.string.show_playlist_menu)
            }

            else -> {
                dialog.dismiss()
                // CONFIRM_HISTORY_ACTION and any unlisted code end here and clear user playback
                // through UserPrefs.
                UserPrefs.clearUserPlayback(activity.userPrefs())
            }
        }
        return Unit
    }
}
