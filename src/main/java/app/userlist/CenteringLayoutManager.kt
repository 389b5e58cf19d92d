/*
 * Replaces the default focus scroll with one that moves the list by the gap between the child's
 * centre and the list's centre along x, whatever the orientation.
 */
package app.userlist

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Scrolls so that the focused child ends up horizontally centered in the list.
class CenteringLayoutManager(
    context: Context,
    orientation: Int
) : LinearLayoutManager(context, orientation, false) {

    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean,
        focusedChildVisible: Boolean
    ): Boolean {

        val childCenterX =
            (child.left + child.right) / 2

        val parentCenterX =
            parent.width / 2

        // Example: a child spanning 300 to 500 in a list 600 wide gives 400 - 300 = 100, so the
        // list scrolls by 100 pixels.
        val offset = childCenterX - parentCenterX

        // A zero offset returns false, reporting that no scroll was needed.
        if (offset != 0) {

            if (immediate) {
                parent.scrollBy(offset, 0)
            } else {
                parent.smoothScrollBy(offset, 0)
            }

            return true
        }

        return false
    }
}
