package listeners

import android.view.View
import com.jalmera.masteriptv.ui.TvCategoryGlassCardView
import com.jalmera.masteriptv.screens.tv.ui.setting.TvSettingActivity

/**
 * Focus look of a TV settings card: the focused card grows a little and is raised above its
 * neighbours (raised, not moved: bringToFront would reorder a dialog's option list).
 * Kind 0 is an option card of a settings dialog, kind 1 a card of the settings grid.
 */
class CardFocusChangeListener(
    private val card: TvCategoryGlassCardView,
    private val kind: Int,
    private val activity: TvSettingActivity
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val scale = if (!hasFocus) 1f else if (kind == 0) 1.02f else 1.06f
        card.animate().scaleX(scale).scaleY(scale).setDuration(150L).start()
        card.translationZ = if (hasFocus) 1f else 0f
    }
}
