package actions

import android.view.View
import app.animation.AnimationUtil

/**
 * The TV cards' focus highlight: a focused card grows and an unfocused one goes back to its size.
 * Kind 2 is a category card of the live list, any other kind a season card.
 */
class FocusHighlightListener(val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val scale = when {
            !hasFocus -> 1.0f
            kind == 2 -> 1.05f
            else -> 1.1f
        }
        AnimationUtil.scaleView(v, scale, scale, 150)
    }
}
