/*
 * Handles a pause action from the download receiver. It marks the download paused and cancels its
 * WorkManager work. It then reposts the notification under the content id's hash code, showing a
 * stopped progress bar with Resume and Cancel actions that send broadcasts back to the same
 * receiver. CancelDownloadJob and DismissNotificationJob later clear the notification by that same
 * id.
 */
package app.download

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import androidx.work.WorkManager
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.jalmera.masteriptv.download.DownloadActionReceiver
import format.formatBytes
import notification.DownloadChannel

class PausedNotificationJob(
    val pendingResult: BroadcastReceiver.PendingResult,
    val context: Context,
    val receiver: DownloadActionReceiver,
    val contentId: String
) {
    suspend fun run() {
        val handler = receiver.queueHandler.value
        // The status is stored before the work is cancelled, so the record already reads PAUSED
        // when the work stops.
        handler.updateStatus(contentId, DownloadStatus.PAUSED)
        // Stop the scheduled work for this download.
        WorkManager.getInstance(context).cancelUniqueWork(contentId)

        val workManager = WorkManager.getInstance(context)
        workManager.cancelAllWorkByTag(contentId)

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, so older devices skip creating one.
        if (Build.VERSION.SDK_INT >= 26) {
            DownloadChannel.prepare()
            manager.createNotificationChannel(DownloadChannel.create())
        }

        val download = receiver.queueHandler.value.getDownloadByContentId(contentId)
        if (download != null) {
            val total = download.totalBytes
            val downloaded = download.bytesDownloaded
            // Float division then truncation: 250 of 1000 bytes gives 25. The clamp keeps the
            // value at 100 if the downloaded count exceeds the total.
            val progress = if (total > 0L) {
                ((downloaded * 100f) / total).toInt().coerceIn(0, 100)
            } else {
                0
            }
            val text = if (total > 0L) {
                "Paused • ${formatBytes(downloaded)} / ${formatBytes(total)}"
            } else {
                "Paused"
            }
            val builder = NotificationCompat.Builder(context, "downloads")
            builder.setSmallIcon(2131820545)
            builder.setContentTitle(download.title)
            builder.setContentText(text)
            builder.setOnlyAlertOnce(true)
            builder.setOngoing(true)
            // An unknown total (zero or less) shows an indeterminate bar instead of 0%.
            builder.setProgress(100, progress, total <= 0L)

            val resumeIntent = Intent(context, DownloadActionReceiver::class.java).apply {
                action = "com.jalmera.masteriptv.ACTION_RESUME_DOWNLOAD"
                putExtra("contentId", contentId)
            }
            val cancelIntent = Intent(context, DownloadActionReceiver::class.java).apply {
                action = "com.jalmera.masteriptv.ACTION_CANCEL_DOWNLOAD"
                putExtra("contentId", contentId)
            }
            // Each action gets its own request code derived from the content id.
            builder.addAction(
                0,
                "Resume",
                PendingIntent.getBroadcast(
                    context,
                    contentId.hashCode() xor 0xe0d040fd.toInt(),
                    resumeIntent,
                    201326592
                )
            )
            builder.addAction(
                0,
                "Cancel",
                PendingIntent.getBroadcast(
                    context,
                    contentId.hashCode() xor 0xe94da150.toInt(),
                    cancelIntent,
                    201326592
                )
            )
            // Reusing the content id's hash code replaces any earlier progress notification for
            // this download.
            manager.notify(contentId.hashCode(), builder.build())
        }
        // If no record is found, no notification is posted, but the broadcast is still finished.
        pendingResult.finish()
    }
}
