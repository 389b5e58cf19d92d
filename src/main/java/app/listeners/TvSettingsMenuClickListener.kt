/*
 * Handles a click on the side menu of the newer TV settings screen. Indices 0 to 5 mark the
 * matching item selected in the activity's focusGroup and show a new instance of the matching
 * settings fragment. Any other index reads a string resource and passes it, with the activity's
 * anchor view and a CallbackDispatcher built with code 12, to e_2.t.
 */
package app.listeners

import android.view.View
import app.callbacks.CallbackDispatcher
import app.settings.ui.FrequencyFragment
import app.settings.ui.LanguageFragment
import app.settings.ui.ParentalFragment
import app.settings.ui.PlayerFragment
import app.settings.ui.PlayerTypeFragment
import app.settings.ui.SubtitleFragment
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.screens.tv.ui.setting.NewTvSettingsActivity

class TvSettingsMenuClickListener(
    val activity: NewTvSettingsActivity,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val activity = this.activity
        // The selected index always equals the branch index, so menu order and fragment order must
        // stay aligned.
        when (index) {
            0 -> {
                activity.focusGroup.setSelectedIndex(0)
                activity.showFragment(FrequencyFragment())
            }
            1 -> {
                activity.focusGroup.setSelectedIndex(1)
                activity.showFragment(SubtitleFragment())
            }
            2 -> {
                activity.focusGroup.setSelectedIndex(2)
                activity.showFragment(LanguageFragment())
            }
            3 -> {
                activity.focusGroup.setSelectedIndex(3)
                activity.showFragment(PlayerFragment())
            }
            4 -> {
                activity.focusGroup.setSelectedIndex(4)
                activity.showFragment(PlayerTypeFragment())
            }
            5 -> {
                activity.focusGroup.setSelectedIndex(5)
                activity.showFragment(ParentalFragment())
            }
            else -> {
                val title = activity.resources.getString(2132083422)
                e_2.t(
                    activity,
                    title,
                    activity.anchorView(),
                    CallbackDispatcher(12, activity)
                )
            }
        }
    }
}
