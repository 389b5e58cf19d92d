/*
 * A Runnable posted on the series category RecyclerView. Mode 0 clears the view model's loading
 * flag and then posts a mode 1 task. That task scrolls the list to the top through AppUtils, so
 * the scroll runs on a later queue pass, after loading has ended.
 */
package F4

import app.databinding2.ActivitySeriesTvBinding
import app.ui.util.AppUtils
import com.jalmera.masteriptv.screens.tv.ui.category.series.SeriesTvActivity

class SeriesPostTask(private val activity: SeriesTvActivity, private val mode: Int) : Runnable {



    override fun run() {
        when (mode) {
            0 -> {
                activity.viewModel.loadingState.value = false
                val binding = activity.binding() as ActivitySeriesTvBinding
                binding.recyclerSeriesCategory.post(SeriesPostTask(activity,1))
            }

            else -> AppUtils.scrollToTopSafely((activity.binding() as ActivitySeriesTvBinding).recyclerSeriesCategory)
        }
    }
}
