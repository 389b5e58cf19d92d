package catchup

import com.jalmera.masteriptv.data.models.EpgDataModel
import com.jalmera.masteriptv.screens.tv.ui.catchUp.CatchUpDetailsTvActivity

/**
 * Posted on the programme list after a day's entries are in: scrolls to [index]. Unless the
 * user picked the day ([scrollToEnd]), the focus moves to that programme too; a picked day
 * keeps the focus on the date list.
 */
class EpgScrollRunnable(
    private val activity: CatchUpDetailsTvActivity,
    private val index: Int,
    private val scrollToEnd: Boolean,
    private val entries: List<EpgDataModel>
) : Runnable {
    override fun run() {
        if (entries.isEmpty()) return
        val grid = activity.getBinding().gridView
        grid.scrollToPosition(index)
        if (!scrollToEnd) {
            grid.post { grid.findViewHolderForAdapterPosition(index)?.itemView?.requestFocus() }
        }
    }
}
