/*
 * Window-insets listener whose id picks the padding: ids 17 and 24 pad the view by the system-bar
 * insets, and any other id clears the padding.
 */
package app.dispatch3

import androidx.core.view.WindowInsetsCompat
import android.view.View

/**
 * Groups several callbacks in one class; [id] selects the behaviour each callback runs.
 */
class ActionDispatcher(val id: Int) :
    androidx.core.view.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (id) {
            17 -> {
                // 7 = system bars
                val bars = insets!!.getInsets(7)
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                // Returning the insets unchanged leaves them unconsumed, so child views still
                // receive them.
                return insets
            }
            24 -> {
                val bars = insets!!.getInsets(7)
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                return insets
            }
            else -> {
                // Zero padding also overrides any padding set in the layout.
                view.setPadding(0, 0, 0, 0)
                return insets
            }
        }
    }
}
