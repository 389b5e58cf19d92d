/*
 * Saves a value picked on the TV settings screen into user prefs: kind 0 sets the host, 1 sets the
 * live player, 2 sets the auto-refresh interval, and any other kind stores "playerType" directly.
 * Kinds 1 and other also set the flag, true only for "exo".
 */
package app.listeners

import functions.ValueCallback
import com.jalmera.masteriptv.screens.tv.ui.setting.TvSettingActivity

/** Stores a value picked on the TV settings screen; [kind] selects which setting. */
class TvSettingSelectionListener(val activity: TvSettingActivity, val kind: Int) :
    ValueCallback {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // A null or non-String value throws ClassCastException here, before anything is
                // saved.
                value as String
                activity.userPrefs().setHost(value)
            }
            1 -> {
                value as String
                activity.userPrefs().setPrefFlag(value == "exo")
                activity.userPrefs().setLivePlayer(value)
            }

            2 -> {
                value as String
                activity.userPrefs().setAutoRefreshInterval(value)
            }

            else -> {
                value as String
                activity.userPrefs().setPrefFlag(value == "exo")
                activity.preferences.edit().putString("playerType", value).apply()
            }
        }
        // Unit is returned to satisfy the callback's Any return type.
        return Unit
    }
}
