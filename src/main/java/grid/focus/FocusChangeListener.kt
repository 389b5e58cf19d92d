/*
 * Watches focus across the window and records in navigator the adapter position of the grid item
 * that now holds focus.
 */
package grid.focus

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

/** Keeps [navigator]'s last focused grid position while focus moves inside its RecyclerView. */
class FocusChangeListener(private val navigator: GridFocusNavigator) :
    ViewTreeObserver.OnGlobalFocusChangeListener {

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        if (navigator.released || newFocus == null) return
        // Focus outside the grid, or on an item with no adapter position, leaves the stored
        // position unchanged. Recording a position also clears any pending focus view.
        val item = navigator.recycler.findContainingItemView(newFocus) ?: return
        val position = navigator.recycler.getChildAdapterPosition(item)
        if (position != RecyclerView.NO_POSITION) {
            navigator.lastFocusPosition = position
            navigator.pendingFocusView = null
        }
    }
}
