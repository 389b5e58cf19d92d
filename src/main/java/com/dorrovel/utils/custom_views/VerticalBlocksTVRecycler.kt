/*
 * RecyclerView for TV that reacts each time a child gains focus. When topBanner is set, it points
 * the focused view's Up navigation at the banner. Then, while shouldListenFocusChanges is true, it
 * records the focused view, sends the child's y to the item callback on every focus change, and
 * calls the block callback only when the adapter position differs from the last one recorded.
 */
package com.dorrovel.utils.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import listeners.BlockSelectedCallback
import listeners.ValueCallback

class VerticalBlocksTVRecycler(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {
    var currentFocusedView: View? = null
    /**
     * Starts at -1, so the first focused item with a valid adapter position is reported as a new
     * block.
     */
    var currentFocusedItemPosition = -1
    var recyclerBlockSelectedListener: BlockSelectedCallback? = null
    var recyclerItemSelectedListener: ValueCallback? = null
    public var topBanner: View? = null
    public var shouldListenFocusChanges: Boolean = true

    override fun requestChildFocus(child: View?, focused: View?) {
        super.requestChildFocus(child, focused)

        if (child != null && focused != null) {
            topBanner?.let {
                focused.nextFocusUpId = it.id
            }

            if (shouldListenFocusChanges) {
                currentFocusedView = focused
                recyclerItemSelectedListener?.invoke(child.y.toInt())
                if (getChildAdapterPosition(child) != currentFocusedItemPosition) {
                    currentFocusedItemPosition = getChildAdapterPosition(child)
                    recyclerBlockSelectedListener?.onBlockSelected(
                        currentFocusedItemPosition,
                        child.y.toInt(),
                        child
                    )
                }
            }
        }
    }
}
