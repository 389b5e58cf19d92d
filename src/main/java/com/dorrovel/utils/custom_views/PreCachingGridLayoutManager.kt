/*
 * Single-span grid layout manager that has RecyclerView lay out 1000 extra pixels beyond the
 * viewport, and logs index errors thrown while laying out children instead of rethrowing them.
 */
package com.dorrovel.utils.custom_views

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreCachingGridLayoutManager protected constructor() : GridLayoutManager(null, 1) {
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return 1000
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("TAG", "meet a IOOBE in RecyclerView")
        }
    }
}
