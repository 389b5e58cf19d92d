package listeners

import android.view.View

/** Told when focus moves to another block (adapter position) of a vertical TV list. */
interface BlockSelectedCallback {

    fun onBlockSelected(position: Int, y: Int, view: View)
}
