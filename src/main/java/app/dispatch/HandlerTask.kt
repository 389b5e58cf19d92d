package app.dispatch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ActivitySeriesTvBinding
import app.databinding2.BraneTraBinding
import app.model.CategoryWithSeries
import com.jalmera.masteriptv.screens.tv.ui.category.movies.BraneTraActivity
import com.jalmera.masteriptv.screens.tv.ui.category.series.SeriesTvActivity

/**
 * The TV category grids' posted work, chosen by kind: 11 and 14 show a loaded category list on the
 * movie and series grid, 12 and 15 bring the row that just took focus fully into the grid's view.
 * The activity and payload must be the types the kind casts to.
 */
class HandlerTask(
    @JvmField val activity: Any,
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            11 -> (activity as BraneTraActivity).adapterLazy.value.submitList(payload as List<Any>)
            12 -> scrollTo((activity as BraneTraActivity).binding() as BraneTraBinding, payload as View)
            14 -> (activity as SeriesTvActivity).adapterLazy.value.submitList(payload as List<CategoryWithSeries>)
            else -> scrollTo((activity as SeriesTvActivity).binding() as ActivitySeriesTvBinding, payload as View)
        }
    }

    /** Scrolls [grid] to the adapter position of the row holding [focused]; a detached row is skipped. */
    private fun scrollTo(grid: RecyclerView, focused: View) {
        val row = grid.findContainingItemView(focused) ?: return
        val position = grid.getChildAdapterPosition(row)
        if (position != RecyclerView.NO_POSITION) grid.smoothScrollToPosition(position)
    }

    private fun scrollTo(binding: BraneTraBinding, focused: View) = scrollTo(binding.recyclerMoviesCategory, focused)

    private fun scrollTo(binding: ActivitySeriesTvBinding, focused: View) = scrollTo(binding.recyclerSeriesCategory, focused)
}
