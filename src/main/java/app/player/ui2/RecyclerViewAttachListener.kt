package app.player.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Applies rounded corners to child views when they attach and passes
 * nested RecyclerViews to watchRecycler.
 */
class RecyclerViewAttachListener : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        // Apply rounded corners to cell views on attach
        ViewStyler.applyRoundedCornersTree(view, ViewStyler::watchRecycler)
    }

    /**
     * Nothing is undone on detach. A view that attaches again is walked again.
     */
    override fun onChildViewDetachedFromWindow(view: View) = Unit
}
