package layouts

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.screens.tv.auth.UserListTvActivity

/**
 * Layout listener of the TV account list (kind 2): once the list has laid out its first row, that
 * row takes the focus, so the remote starts on the first account. It then removes itself.
 */
class LayoutChangeListener(val kind: Int, val activity: UserListTvActivity) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val recycler = v as RecyclerView
        if (recycler.childCount > 0) {
            recycler.removeOnLayoutChangeListener(this)
            recycler.getChildAt(0).requestFocus()
        }
    }
}
