/*
 * Reloads the series entries on the IO dispatcher, then back on the caller's context stores and
 * shows a count and publishes the list. The count is the size of loadCategoryItemsCached, not of
 * the loaded entries. It is saved as "series_count" and formatted with the series_count plural.
 */
package F4

import app.databinding2.ActivitySeriesTvBinding
import app.di2.ContentRepository
import app.model.ListitemSeries
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.tv.ui.category.series.SeriesTvActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateSeriesCountCoroutine(private val activity: SeriesTvActivity) {

    private suspend fun build() {
        val result = withContext(Dispatchers.IO){
            activity.viewModelLazy.value.loadSeriesEntries(false)
        } as ArrayList<ListitemSeries>
        val arr = result
        val index = (activity.viewModelLazy.value as ContentRepository).loadCategoryItemsCached()
        val size = index.size
        // apply writes the preference asynchronously, so the label update does not wait for the
        // disk.
        activity.preferences().prefs.edit().putInt("series_count", size).apply()
        (activity.binding() as ActivitySeriesTvBinding).layoutHeader.tvItemCount.text = activity.resources.getQuantityString( R.plurals.series_count, size, size)
        activity.seriesList.value = arr
    }
    suspend operator fun invoke() = build()
}
