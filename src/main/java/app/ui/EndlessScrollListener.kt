/*
 * Watches a RecyclerView with a GridLayoutManager and sets loading when the last visible item
 * comes within twenty positions of the end. Once loading is set, the next check that sees more
 * items than previousCount clears loading and records the new count. layoutManager must be
 * assigned before the first scroll callback.
 */
package app.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndlessScrollListener : RecyclerView.OnScrollListener() {

    lateinit var layoutManager: GridLayoutManager
    var previousCount = 0
    var loading = false

    override fun onScrollStateChanged(rv: RecyclerView, state: Int) {
        // State 0 is RecyclerView's idle state, so the check also runs when scrolling stops.
        if (state == 0) updateLoadState()
    }

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) = updateLoadState()

    fun updateLoadState() {
        val manager = layoutManager
        val totalItemCount = manager.itemCount
        val lastVisible = manager.findLastVisibleItemPosition()
        // A list that shrinks resets the baseline, and an empty list is treated as loading.
        if (totalItemCount < previousCount) {
            previousCount = totalItemCount
            loading = totalItemCount == 0
        }
        if (loading && totalItemCount > previousCount) {
            loading = false
            previousCount = totalItemCount
        }
        if (loading || lastVisible == -1) return
        // Example: with 100 items and the last visible at position 79, 79 + 20 = 99 >= 99, so
        // loading is set.
        if (lastVisible + 20 >= totalItemCount - 1) loading = true
    }
}
