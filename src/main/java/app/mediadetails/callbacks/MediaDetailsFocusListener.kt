/*
 * Updates focus styling on the details screen's controls, and field chooses which control is
 * handled. The play button gets a stroke colour from m_2.w and a width near two
 * density-independent pixels. The other controls use activity.applyFocusBorder, and the OTHER
 * group also recolours labelText and scrolls back to the origin. The activity's paused flag is
 * shared state: it is set on the play button's first focus and never cleared here.
 */
package app.mediadetails.callbacks

import android.view.View
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.tv.ui.mediaDetails.MediaDetailsActivity
import com.google.android.gms.internal.cast.m_2
import androidx.core.content.ContextCompat

class MediaDetailsFocusListener(
    private val activity: MediaDetailsActivity,
    private val field: Int
) : View.OnFocusChangeListener {
    
    companion object {
        const val PLAY_BTN = 0
        const val FAV_BTN = 1
        const val OTHER = 2
    }
    
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (field) {
            PLAY_BTN -> {
                if (hasFocus) {
                    activity.binding.playBtn.strokeColor = m_2.w(activity.settings)
                    // This converts two dp to pixels, never less than 1. For example, density 1.5
                    // gives 3, while density 0.4 gives 0.8, which truncates to 0 and is raised to
                    // 1.
                    val sw = (2 * activity.resources.displayMetrics.density).toInt().coerceAtLeast(1)
                    activity.binding.playBtn.strokeWidth = sw
                    if (!activity.paused) {
                        activity.paused = true
                        // Scroll back to the top only the first time the button gets focus
                        activity.binding.scrollView.smoothScrollBy(0 - activity.binding.scrollView.scrollX, 0 - activity.binding.scrollView.scrollY)
                    }
                } else {
                    activity.binding.playBtn.strokeWidth = 0
                }
            }
            FAV_BTN -> {
                // view!! throws if the framework passes a null view.
                activity.applyFocusBorder(view!!, hasFocus)
            }
            else -> {
                activity.applyFocusBorder(view!!, hasFocus)
                if (hasFocus) {
                    // Scrolling by the negated current offsets returns the view to (0,0); for
                    // example, scrollY 420 scrolls by -420.
                    activity.binding.scrollView.smoothScrollBy(0 - activity.binding.scrollView.scrollX, 0 - activity.binding.scrollView.scrollY)
                }
                // Focused labels use white and unfocused labels use css_white.
                val color = ContextCompat.getColor(
                    activity,
                    if (hasFocus) R.color.white else R.color.css_white
                )
                activity.binding.labelText.setTextColor(color)
            }
        }
    }
}
