package com.google.android.gms.internal.measurement

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** List and sheet helpers of the track selection sheet. */
object h1_2 {

    /** Lays the list out as a vertical list. */
    @JvmStatic
    fun C(list: RecyclerView) {
        list.layoutManager = LinearLayoutManager(list.context)
    }

    /** Opens the sheet of [fragment] fully, without the half-open step. */
    @JvmStatic
    fun i(fragment: DialogFragment) {
        val dialog = fragment.dialog as? BottomSheetDialog ?: return
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** Scrolls [list] to [position] and focuses that row, trying again up to [attempts] times while it is not laid out yet. */
    @JvmStatic
    fun D(list: RecyclerView, position: Int, attempts: Int) {
        list.scrollToPosition(position)
        list.post {
            val row = list.findViewHolderForAdapterPosition(position)?.itemView
            if (row != null) {
                row.requestFocus()
            } else if (attempts > 0) {
                D(list, position, attempts - 1)
            }
        }
    }
}
