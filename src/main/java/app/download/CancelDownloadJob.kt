/*
 * Handles a cancel action from the download receiver. It stops the WorkManager work for the
 * content id, deletes the file and its ".partial" copy, removes the queue record, clears the
 * notification and then finishes the broadcast.
 */
package app.download

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import androidx.work.WorkManager
import com.jalmera.masteriptv.download.DownloadActionReceiver
import java.io.File

class CancelDownloadJob(
    val pendingResult: BroadcastReceiver.PendingResult,
    val context: Context,
    val receiver: DownloadActionReceiver,
    val contentId: String
) {
    suspend fun run() {
        // Stop the scheduled work for this download.
        WorkManager.getInstance(context).cancelUniqueWork(contentId)

        val workManager = WorkManager.getInstance(context)
        // Work is cancelled both as unique work and by tag, so it stops however it was enqueued.
        workManager.cancelAllWorkByTag(contentId)

        val download = receiver.queueHandler.value.getDownloadByContentId(contentId)
        if (download != null) {
            val fileName = download.fileName
            val file = File(receiver.cancelHandler.value.getBaseDirectory(), fileName)
            if (file.exists()) {
                file.delete()
            }
            val tempFile = File(receiver.cancelHandler.value.getBaseDirectory(), "$fileName.partial")
            if (tempFile.exists()) {
                tempFile.delete()
            }
            // With no record, no files are touched; only the notification is cleared.
            receiver.queueHandler.value.deleteDownload(download)
        }

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(contentId.hashCode())
        // Called last, so the broadcast stays alive until every step has run.
        pendingResult.finish()
    }
}
