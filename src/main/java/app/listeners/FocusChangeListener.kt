package app.listeners

import android.view.View
import app.databinding2.PosterBinding

/**
 * Focus look of a live channel row of the TV search results ([kind] 2, ContentAdapter): the
 * focused row grows a little, comes to the front and lets its name scroll.
 */
class FocusChangeListener(
    val binding: PosterBinding,
    val kind: Int,
    val adapter: Any,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val scale = if (hasFocus) 1.05f else 1f
        binding.root.animate().scaleX(scale).scaleY(scale).setDuration(150L).start()
        if (hasFocus) binding.root.bringToFront()
        binding.nameText.isSelected = hasFocus
    }
}
