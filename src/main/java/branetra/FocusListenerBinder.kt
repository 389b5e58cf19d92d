/*
 * Sets a focus listener on each RecyclerView child when it attaches and removes it when the child
 * detaches. This keeps listeners only on attached views. The mode picks which host activity and
 * which FocusDispatcher code are used.
 */
package branetra

import app.adapters.FocusDispatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.screens.tv.ui.category.movies.BraneTraActivity
import com.jalmera.masteriptv.screens.tv.ui.category.series.SeriesTvActivity
import app.ui2.BaseActivity

/**
 * Mode 0 requires a BraneTraActivity host and any other mode a SeriesTvActivity, or the cast
 * throws.
 */
class FocusListenerBinder(
    private val host: BaseActivity<*>,
    private val mode: Int
) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(itemView: View) {
        when (mode) {
            // Each attach makes a new FocusDispatcher, so a recycled view gets a fresh listener
            // every time it attaches.
            0 -> itemView.setOnFocusChangeListener(
                FocusDispatcher(2, host as BraneTraActivity)
            )

            else -> itemView.setOnFocusChangeListener(
                FocusDispatcher(3, host as SeriesTvActivity)
            )
        }
    }

    override fun onChildViewDetachedFromWindow(itemView: View) {
        when (mode) {
            // Clearing the listener on detach stops a detached view from reacting to focus
            // changes.
            0 -> itemView.setOnFocusChangeListener(null)
            else -> itemView.setOnFocusChangeListener(null)
        }
    }
}
