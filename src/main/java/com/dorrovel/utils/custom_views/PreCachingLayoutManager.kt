/*
 * Vertical linear layout manager that lays out extra pixels beyond the viewport, and prints index
 * errors thrown while laying out children instead of rethrowing them.
 */
package com.dorrovel.utils.custom_views

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.screens.tv.ui.mediaDetails.ProjectFinalEpisodesActivity

class PreCachingLayoutManager (activity: ProjectFinalEpisodesActivity, private val cacheSize: Int) :
    LinearLayoutManager(
        activity, VERTICAL, false
    ) {
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        // Sizes of zero or below fall back to 1000: cacheSize 0 gives 1000, and 600 gives 600.
        return if (cacheSize <= 0) 1000 else cacheSize
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
