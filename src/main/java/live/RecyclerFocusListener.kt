package live

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.screens.tv.ui.category.live.LiveTvActivity

/**
 * Hides the soft keyboard of the search box once D-pad focus moves into the category grid.
 */
class RecyclerFocusListener(
    private val activity: LiveTvActivity,
    private val recycler: RecyclerView,
) : ViewTreeObserver.OnGlobalFocusChangeListener {

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        if (newFocus != null && LiveTvActivity.isViewInside(newFocus, recycler)) {
            activity.hideKeyboard()
        }
    }
}
