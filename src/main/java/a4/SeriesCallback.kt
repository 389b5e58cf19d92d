package a4

import android.app.AlertDialog
import android.content.Intent
import app.model.Category
import app.model.CategoryWithSeries
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.series.SeriesFragment
import ui.adapter.SeriesCategoryAdapter

/** Mode 0 receives the loaded series categories; any other mode a dialog whose OK reloads the catalog. */
class SeriesCallback(private val fragment: SeriesFragment, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                // A null result counts as empty, so stale categories are cleared. An empty leading
                // entry comes first: the adapter's header row takes position 0 (as on the live and
                // movie tabs).
                val list = listOf(CategoryWithSeries().apply { cat = Category(); series = mutableListOf() }) +
                    (value as List<CategoryWithSeries>?).orEmpty()
                fragment.items.clear()
                fragment.items.addAll(list)
                (fragment.adapter as SeriesCategoryAdapter).submitList(list)
                fragment.view?.post(SeriesListTask(fragment, 0))
            }
            else -> {
                (value as AlertDialog).dismiss()
                fragment.startActivity(Intent(fragment.requireContext(), LoadDataActivity::class.java))
            }
        }
        return Unit
    }
}
