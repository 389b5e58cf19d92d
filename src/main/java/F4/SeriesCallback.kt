/*
 * A one-argument callback for the series screen that acts according to its mode. Mode 0 replaces
 * the activity's items with the received series list. It then posts a HandlerTask carrying that
 * list onto the category RecyclerView. Any other mode dismisses the given AlertDialog and opens
 * LoadDataActivity.
 */
package F4

import android.app.AlertDialog
import android.content.Intent
import app.databinding2.ActivitySeriesTvBinding
import app.dispatch.HandlerTask
import app.model.ListitemSeries
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.jalmera.masteriptv.screens.tv.ui.category.series.SeriesTvActivity

// Mode 0 receives the loaded series list, any other mode receives a dialog to dismiss
class SeriesCallback(private val activity: SeriesTvActivity, private val mode: Int) : (Any?) -> Any {

    override operator fun invoke(o: Any?): Any {
        when (mode) {
            0 -> {
                val items: List<ListitemSeries>? = o as List<ListitemSeries>?
                val LIST:  List<ListitemSeries> = buildList { addAll(items ?: emptyList()) }
                activity.items.clear()
                activity.items.addAll(LIST)
                val binding = activity.binding() as ActivitySeriesTvBinding
                // Posting defers the HandlerTask to the view's message queue, after the items have
                // been replaced.
                binding.recyclerSeriesCategory.post(HandlerTask(activity, 14, LIST))
                return Unit
            }

            else -> {

                (o as AlertDialog).dismiss()
                activity.startActivity(
                    Intent(activity, LoadDataActivity::class.java)
                )
            }
        }
        return Unit
    }
}
