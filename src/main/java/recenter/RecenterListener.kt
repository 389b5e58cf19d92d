package recenter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.screens.tv.auth.UserListTvActivity

/**
 * Layout listener of the TV account list (kind 3): when the list is laid out again, the focused
 * row is scrolled back to the horizontal centre, as CenteringLayoutManager does on focus moves.
 */
class RecenterListener(val kind: Int, val activity: UserListTvActivity) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val recycler = v as RecyclerView
        val focused = recycler.focusedChild ?: return
        val offset = (focused.left + focused.right) / 2 - recycler.width / 2
        if (offset != 0) recycler.scrollBy(offset, 0)
    }
}
