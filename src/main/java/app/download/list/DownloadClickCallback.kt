package app.download.list

import androidx.lifecycle.lifecycleScope
import app.download.DeleteDownloadJob
import app.download.DownloadPauser
import app.download.DownloadRetrier
import com.jalmera.masteriptv.screens.mobile.userApp.downloadList.DownloadListActivity
import kotlinx.coroutines.launch

/**
 * An action of a row of the downloads list, given the download's content id: 0 deletes the
 * download and its file, 1 pauses it, any other value starts it again.
 */
class DownloadClickCallback(
    private val activity: DownloadListActivity,
    private val action: Int
) : (String) -> Unit {
    override fun invoke(contentId: String) {
        val controller = activity.downloadController
        activity.lifecycleScope.launch {
            when (action) {
                0 -> DeleteDownloadJob(controller, contentId).run()
                1 -> DownloadPauser(controller, contentId)()
                else -> DownloadRetrier(controller, contentId)()
            }
        }
    }
}
