package windowinsets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Window insets of the bottom bar (kind 25): the bar sits in a floating card whose margins take the
 * insets, so the bar itself takes none and adds no padding of its own.
 */
class InsetsHandler(val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = WindowInsetsCompat.CONSUMED
}
