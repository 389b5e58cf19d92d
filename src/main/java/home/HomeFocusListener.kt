package home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.jalmera.masteriptv.screens.tv.ui.home.TvHomeActivity

/** Restyles a TV home card, its icon and its label each time the card gains or loses focus. */
class HomeFocusListener(
    private val focusColor: Int,
    private val icon: ImageView,
    private val text: TextView,
    private val card: MaterialCardView,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        TvHomeActivity.applyFocusStyle(icon, text, card, focusColor, hasFocus)
    }
}
