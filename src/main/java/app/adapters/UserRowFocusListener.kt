package app.adapters

import android.view.View
import databinding.ItemUserTvBinding

/**
 * A TV account row's focus: the focused row grows to 1.08, shows its focus layer and a 2dp card
 * stroke; an unfocused row goes back to 1.0 and is dimmed to 45% unless it is the active account.
 */
class UserRowFocusListener(
    val binding: ItemUserTvBinding,
    val adapter: MultiTypeAdapter,
    val isActiveUser: Boolean
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val scale = if (hasFocus) 1.08F else 1.0F
        val alpha = if (hasFocus || isActiveUser) 1.0F else 0.45F
        v.animate().scaleX(scale).scaleY(scale).alpha(alpha).setDuration(150).start()
        binding.focusView.animate().alpha(if (hasFocus) 1.0F else 0.0F).setDuration(150).start()
        binding.avatarCard.strokeWidth =
            if (hasFocus) (2f * v.resources.displayMetrics.density).toInt() else 0
    }
}
