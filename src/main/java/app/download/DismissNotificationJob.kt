/*
 * Clears the notification posted under the content id's hash code, asks the download handler to
 * clean up that download, then finishes the pending broadcast result.
 */
package app.download

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import com.jalmera.masteriptv.download.DownloadActionReceiver

class DismissNotificationJob(
    val pendingResult: BroadcastReceiver.PendingResult,
    val context: Context,
    val receiver: DownloadActionReceiver,
    val contentId: String
) {
    suspend fun run() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(contentId.hashCode())
        receiver.downloadHandler.value.cleanupDownloads(contentId)
        pendingResult.finish()
    }
}
