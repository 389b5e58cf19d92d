package app.episodes

import android.graphics.drawable.Drawable
import android.view.View

/**
 * Switches a season label's background as its focus changes: the selected background while the
 * selected label has no focus, the focus drawable otherwise.
 */
class FocusStateListener(
    private val holder: EpisodeHolder,
    private val isSelected: Boolean,
    private val selectedBackground: Drawable,
    private val focusBackground: Drawable
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        holder.binding.labelLayout.background =
            if (!hasFocus && isSelected) selectedBackground else focusBackground
    }
}
