/*
 * Applies system bar insets as margins whenever the window dispatches insets. If a top bar was
 * given, the header view's top and bottom margins are set to exactly the bar insets. The bottom
 * card view from the activity's binding always gets each bar inset plus the fixed extra margin for
 * that side. The insets are returned unchanged.
 */
package app.insets

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.databinding2.BottomNavBaseBinding
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.main.MainActivity

class InsetsMarginListener(private val topBar: LinearLayout?, private val activity: MainActivity, private val bottomMargin: Int, private val topMargin: Int, private val leftMargin: Int, private val rightMargin: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        var insetsBottom = systemBars.bottom
        var insetsTop = systemBars.top
        if (topBar != null) {
            val headerView = activity.findViewById<View>(R.id.headerLayout)
            // The cast requires the header to sit in a parent whose layout params support margins,
            // or this throws ClassCastException.
            val headerParams = headerView.layoutParams as ViewGroup.MarginLayoutParams
            headerParams.topMargin = insetsTop
            headerParams.bottomMargin = insetsBottom
            headerView.layoutParams = headerParams
        }
        // The binding must be a BottomNavBaseBinding, or the cast throws; worked example: a 48 px
        // bottom inset with bottomMargin 16 gives a bottom margin of 64.
        val bottomBar = (activity.getBinding() as BottomNavBaseBinding).cardView
        val bottomParams = bottomBar.layoutParams as ViewGroup.MarginLayoutParams
        bottomParams.bottomMargin = insetsBottom + this.bottomMargin
        if (topBar != null) {
            // Without a top bar the card's top margin keeps whatever value it already had.
            bottomParams.topMargin = insetsTop + this.topMargin
        }
        bottomParams.leftMargin = systemBars.left + this.leftMargin
        bottomParams.rightMargin = systemBars.right + this.rightMargin
        // Reassigning the params asks the view to lay out again with the new margins.
        bottomBar.layoutParams = bottomParams
        return insets
    }
}
