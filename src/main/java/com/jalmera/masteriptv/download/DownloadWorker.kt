/*
 * Downloads one file as a WorkManager job, resuming from a ".partial" file when one is on disk,
 * and reports progress through a foreground notification, the injected download store and
 * WorkManager progress data. doWork reads its input, asks for the full size with a HEAD request,
 * then sends a GET with a Range header when bytes are already on disk. It copies the body into the
 * partial file in chunks of up to 256 KiB and renames that file to its final name once the stream
 * ends. When the work is stopped, the open call is cancelled and the item is stored as PAUSED with
 * its own notification; other errors store FAILED and ask WorkManager to retry. Every notification
 * for one content ID uses the same channel and ID, so each new one replaces the last, and its
 * buttons send broadcasts to DownloadActionReceiver.
 */
package com.jalmera.masteriptv.download

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.download.DownloadDao
import app.download.DownloadStatus
import app.download.OfflineStorage
import app.util.DeviceUtils
import com.jalmera.masteriptv.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.yield
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.closeQuietly
import okio.Buffer
import okio.appendingSink
import okio.buffer
import okio.sink
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File

class DownloadWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {

    /**
     * Holds whichever request is in flight, first the HEAD probe and then the GET, so the
     * completion handler in doWork can cancel it; it is set back to null once that request's
     * outcome is handled.
     */
    var activeCall: Call? = null

    val repository: DownloadDao by inject()

    val storage: OfflineStorage by inject()

    /**
     * Each worker instance builds its own client, and both the probe and the download go through
     * it.
     */
    val httpClient: OkHttpClient = OkHttpClient()

    /**
     * Used both as the channel ID and as the channel's visible name; the progress and paused
     * notifications both post to it.
     */
    val channelId = "downloads"

    fun calculatePercent(
        current: Long,
        total: Long
    ): Int {
        // Multiplies as a Float so a large byte count cannot overflow a Long. Example: 512 of 2048
        // gives 51200 / 2048 = 25; a current larger than total is clamped to 100, and an unknown
        // (-1) or zero total gives 0.
        return if (total > 0L) {
            ((current * 100f) / total)
                .toInt()
                .coerceIn(0, 100)
        } else {
            0
        }
    }

    fun createActionIntent(
        action: String,
        contentId: String
    ): PendingIntent {

        val context = applicationContext

        val intent = Intent(
            context,
            DownloadActionReceiver::class.java
        ).apply {
            this.action = action
            putExtra("contentId", contentId)
        }

        // A PendingIntent is matched by request code and intent, not by extras, so with
        // FLAG_UPDATE_CURRENT two items with the same action would share one PendingIntent and the
        // second would overwrite the first's contentId. Mixing both hash codes makes such a clash
        // unlikely.
        val requestCode =
            action.hashCode() xor contentId.hashCode()

        return PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
        )
    }

    override suspend fun doWork(): Result {

        // Abort the running HTTP call when the work is cancelled
        currentCoroutineContext()[Job]
            ?.invokeOnCompletion {
                activeCall?.cancel()
            }

        // contentId, url and fileName are required, and a missing one ends the work with failure
        // before anything is written; only the title has a default.
        val contentId =
            inputData.getString("contentId")
                ?: return Result.failure()

        val title =
            inputData.getString("title")
                ?: "Downloading"

        val url =
            inputData.getString("url")
                ?: return Result.failure()

        val fileName =
            inputData.getString("fileName")
                ?: return Result.failure()

        createNotificationChannel()

        // The partial and final files sit in the same base directory, so the final step is a
        // rename within one directory and not a copy.
        val partialFile =
            File(
                storage.getBaseDirectory(),
                "${fileName}.partial"
            )

        val targetFile =
            File(
                storage.getBaseDirectory(),
                fileName
            )

        // The length of an existing partial file is the resume offset that goes into the Range
        // header. For example, 1,000,000 bytes on disk sends "bytes=1000000-".
        var downloadedBytes =
            if (partialFile.exists()) {
                partialFile.length()
            } else {
                0L
            }

        // -1 means the size is unknown; the progress math and the notification text check for it
        // with "> 0".
        var totalBytes = -1L

        // HEAD request to learn the full size before resuming
        val probeRequest = Request.Builder()
            .url(url)
            .head()
            .build()

        val probeCall =
            httpClient.newCall(probeRequest)

        // Publishing the probe here lets a stop that arrives during the HEAD request cancel it as
        // well.
        activeCall = probeCall

        // A ranged GET reports only the remaining bytes as its length, so the full size is taken
        // from this probe. A missing or non-numeric header, or a failed probe, leaves -1.
        try {
            probeCall
                .execute()
                .use { probeResponse ->
                    totalBytes =
                        probeResponse.header(
                            "Content-Length"
                        )?.toLongOrNull() ?: -1L
                }
        } catch (e: Exception) {
            totalBytes = -1L
        }

        val requestBuilder =
            Request.Builder().url(url)

        if (downloadedBytes > 0L) {
            requestBuilder.addHeader(
                "Range",
                "bytes=$downloadedBytes-"
            )
        }

        // Before any data arrives the percent comes from the bytes already on disk; with an
        // unknown total this is 0 and the bar is indeterminate.
        val percent =
            calculatePercent(
                downloadedBytes,
                totalBytes
            )

        val text =
            if (totalBytes > 0L) {

                "$percent% • ${
                    DeviceUtils.formatSize(downloadedBytes)
                } / ${
                    DeviceUtils.formatSize(totalBytes)
                }"

            } else {
                "Preparing…"
            }

        val indeterminate = totalBytes <= 0L

        // The first foreground notification is posted before the download starts, so the job runs
        // as a foreground task for the whole transfer.
        setForeground(
            buildForegroundInfo(
                contentId = contentId,
                title = title,
                percent = percent,
                text = text,
                indeterminate = indeterminate,
                status = DownloadStatus.RUNNING
            )
        )

        repository.updateStatus(
            contentId,
            DownloadStatus.RUNNING
        )

        val call =
            httpClient.newCall(
                requestBuilder.build()
            )

        activeCall = call

        // A failed execute is either the cancellation set up at the top of doWork, which shows up
        // as isStopped, or a network error.
        val executed =
            try {
                call.execute()
            } catch (e: Exception) {

                activeCall = null

                if (isStopped) {

                    repository.updateStatus(
                        contentId,
                        DownloadStatus.PAUSED
                    )

                    showPausedNotification(
                        contentId,
                        title
                    )

                    return Result.success()
                }

                repository.updateStatus(
                    contentId,
                    DownloadStatus.FAILED
                )

                // runAttemptCount starts at 0, so runs 0, 1 and 2 ask for a retry and the fourth
                // run, with a count of 3, gives up.
                return if (runAttemptCount < 3) {
                    Result.retry()
                } else {
                    Result.failure()
                }
            }

        executed.use { response ->

            try {

                // A non-2xx reply stores FAILED and always asks for a retry, without the attempt
                // cap used for thrown exceptions.
                if (!response.isSuccessful) {

                    repository.updateStatus(
                        contentId,
                        DownloadStatus.FAILED
                    )

                    return Result.retry()
                }

                val responseBody = response.body

                if (responseBody == null) {

                    repository.updateStatus(
                        contentId,
                        DownloadStatus.FAILED
                    )

                    return Result.retry()
                }

                val source = responseBody.source()

                // Only a 206 reply continues the partial file. Any other reply carries the whole
                // body, so the partial file starts again from the first byte.
                val resumed = response.code == 206

                if (!resumed) {
                    // Resetting here must come before the size fallback below. Example: 1,000
                    // bytes on disk, but the server ignores Range and replies 200 with 5,000
                    // bytes; the count restarts at 0, the sink truncates the file, and the total
                    // becomes 5,000, not 6,000.
                    downloadedBytes = 0L
                }

                // Appends to the partial file so a ranged response continues it
                val sink =
                    if (resumed) {
                        partialFile.appendingSink().buffer()
                    } else {
                        partialFile.sink().buffer()
                    }

                // Falls back to the body's declared length plus the bytes already on disk when
                // the probe gave no size. A non-positive length keeps -1.
                if (totalBytes <= 0L) {
                    // Example: 1,000 bytes resumed, and the 206 reply declares 4,000 bytes; the
                    // total becomes 5,000.
                    totalBytes =
                        responseBody.contentLength()
                            .takeIf { it > 0L }
                            ?.plus(downloadedBytes)
                            ?: -1L
                }

                // One buffer is reused: read moves up to 256 KiB into it and the write drains
                // exactly bytesRead bytes, so it is empty again at the start of every pass.
                val buffer = Buffer()

                var lastProgressUpdate =
                    System.currentTimeMillis()

                // Bytes counted at the start of the current speed window; the speed is the growth
                // from this value over the elapsed time.
                var speedWindowBytes =
                    downloadedBytes

                try {

                    while (true) {

                        // Checking the stop flag before and after the blocking read means a stop
                        // that lands during a read discards that chunk unwritten. The partial file
                        // then holds only whole writes, and its length is the correct next resume
                        // offset.
                        if (isStopped) {

                            repository.updateStatus(
                                contentId,
                                DownloadStatus.PAUSED
                            )

                            showPausedNotification(
                                contentId,
                                title
                            )

                            // Closing the sink keeps the bytes written so far in the partial file
                            // for a later ranged resume.
                            sink.close()

                            return Result.success()
                        }

                        val bytesRead =
                            source.read(
                                buffer,
                                256 * 1024L
                            )

                        if (isStopped) {

                            repository.updateStatus(
                                contentId,
                                DownloadStatus.PAUSED
                            )

                            showPausedNotification(
                                contentId,
                                title
                            )

                            sink.close()

                            return Result.success()
                        }

                        // -1 marks the end of the body and is the only normal way out of the loop.
                        if (bytesRead == -1L) {
                            break
                        }

                        sink.write(buffer, bytesRead)

                        downloadedBytes += bytesRead

                        val now =
                            System.currentTimeMillis()

                        val timeDiff =
                            now - lastProgressUpdate

                        // Report progress at most every 800 ms
                        if (timeDiff < 800L) {
                            continue
                        }

                        val bytesDiff =
                            downloadedBytes -
                                    speedWindowBytes

                        // Example: 2,000,000 bytes over a 1,000 ms window gives 2,000,000 bytes/s.
                        val speed =
                            if (timeDiff > 0L) {
                                (bytesDiff * 1000L) /
                                        timeDiff
                            } else {
                                0L
                            }

                        // Clamped at zero because the body can run past a declared total; -1 marks
                        // an unknown remainder.
                        val remaining =
                            if (totalBytes > 0L) {
                                (totalBytes -
                                        downloadedBytes)
                                    .coerceAtLeast(0L)
                            } else {
                                -1L
                            }

                        // Example: 10,000,000 bytes left at 2,000,000 bytes/s gives 10,000,000 *
                        // 1000 / 2,000,000 = 5,000 ms; a zero speed or unknown remainder gives -1.
                        val eta =
                            if (
                                speed > 0L &&
                                remaining > 0L
                            ) {
                                (remaining * 1000L) /
                                        speed
                            } else {
                                -1L
                            }

                        // The store is written only on these throttled passes, so its figures can
                        // trail the bytes on disk by up to one window.
                        repository.updateProgress(
                            contentId,
                            downloadedBytes,
                            totalBytes
                        )

                        val progressPercent =
                            calculatePercent(
                                downloadedBytes,
                                totalBytes
                            )

                        val progressText =
                            if (totalBytes > 0L) {

                                "$progressPercent% • ${
                                    DeviceUtils.formatSize(downloadedBytes)
                                } / ${
                                    DeviceUtils.formatSize(totalBytes)
                                } • ${
                                    DeviceUtils.formatBytes(speed)
                                }/s • ${
                                    DeviceUtils.formatDuration(eta)
                                } left"

                            } else {

                                "${
                                    DeviceUtils.formatSize(downloadedBytes)
                                } • ${
                                    DeviceUtils.formatBytes(speed)
                                }/s"
                            }

                        setForeground(
                            buildForegroundInfo(
                                contentId = contentId,
                                title = title,
                                percent = progressPercent,
                                text = progressText,
                                indeterminate = totalBytes <= 0L,
                                status = DownloadStatus.RUNNING
                            )
                        )

                        // Observers of the work read these keys; eta is in milliseconds and speed
                        // in bytes per second, and -1 means unknown.
                        setProgress(
                            workDataOf(
                                "progress" to downloadedBytes,
                                "total" to totalBytes,
                                "bps" to speed,
                                "etaMs" to eta
                            )
                        )

                        // yield gives cancellation a point to take effect. The
                        // CancellationException it throws is an Exception, so the catch below
                        // handles it and records PAUSED when the work has been stopped.
                        yield()

                        // The window resets only after a report, so skipped passes build up into
                        // the next one's time and byte differences.
                        lastProgressUpdate = now

                        speedWindowBytes = downloadedBytes
                    }

                    // Flushing and closing before the rename puts all buffered bytes on disk under
                    // the final name.
                    sink.flush()
                    sink.close()

                    partialFile.renameTo(targetFile)

                    // Storing the downloaded count as the total as well makes the record read as
                    // full even when the size was never known.
                    repository.updateProgress(
                            contentId,
                            downloadedBytes,
                            downloadedBytes
                        )

                    repository.updateStatus(
                        contentId,
                        DownloadStatus.COMPLETED
                    )

                    // COMPLETED turns off the ongoing flag, so the final notification can be
                    // dismissed.
                    setForeground(
                        buildForegroundInfo(
                            contentId = contentId,
                            title = title,
                            percent = 100,
                            text = "Completed • ${
                                DeviceUtils.formatSize(downloadedBytes)
                            }",
                            indeterminate = false,
                            status = DownloadStatus.COMPLETED
                        )
                    )

                } catch (e: Exception) {

                    // closeQuietly keeps an error from closing the sink from replacing the
                    // original exception.
                    sink.closeQuietly()

                    if (isStopped) {

                        repository.updateStatus(
                            contentId,
                            DownloadStatus.PAUSED
                        )

                        showPausedNotification(
                            contentId,
                            title
                        )

                        return Result.success()
                    }

                    repository.updateStatus(
                        contentId,
                        DownloadStatus.FAILED
                    )

                    return if (runAttemptCount < 3) {
                        Result.retry()
                    } else {
                        Result.failure()
                    }
                }

            } finally {
                // Cleared once the response is handled, so the completion handler has no call left
                // to cancel after this point.
                activeCall = null
            }
        }

        // Reached only after the download finished and was renamed; every other path returns
        // earlier.
        return Result.success()
    }

    fun createNotificationChannel() {

        val manager =
            applicationContext.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

        if (Build.VERSION.SDK_INT >=
            Build.VERSION_CODES.O
        ) {

            // Creating a channel that already exists with this ID does not change its importance,
            // so calling this on every run is harmless. Versions before O have no channels.
            manager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    channelId,
                    NotificationManager
                        .IMPORTANCE_LOW
                )
            )
        }
    }

    /**
     * Called again on every throttled update. Because the notification ID is the content ID's
     * hash, each call replaces the previous notification instead of adding a new one.
     */
    fun buildForegroundInfo(
        contentId: String,
        title: String,
        percent: Int,
        text: String,
        indeterminate: Boolean,
        status: DownloadStatus
    ): ForegroundInfo {

        // setOnlyAlertOnce keeps the frequent updates from sounding or vibrating again, and the
        // bar is clamped at zero so a negative percent never reaches it.
        val builder =
            NotificationCompat.Builder(
                applicationContext,
                channelId
            )
                .setSmallIcon(
                    R.drawable.ic_player_play
                )
                .setContentTitle(title)
                .setContentText(text)
                .setOnlyAlertOnce(true)
                .setOngoing(
                    status != DownloadStatus.COMPLETED
                )
                .setProgress(
                    100,
                    percent.coerceAtLeast(0),
                    indeterminate
                )

        // States by declaration order: 0-1 offer pause, 2 offers resume
        when (status.ordinal) {

            0, 1 -> {

                builder.addAction(
                    0,
                    "Pause",
                    createActionIntent(
                        "com.jalmera.masteriptv.ACTION_PAUSE_DOWNLOAD",
                        contentId
                    )
                )

                builder.addAction(
                    0,
                    "Cancel",
                    createActionIntent(
                        "com.jalmera.masteriptv.ACTION_CANCEL_DOWNLOAD",
                        contentId
                    )
                )
            }

            2 -> {

                builder.addAction(
                    0,
                    "Resume",
                    createActionIntent(
                        "com.jalmera.masteriptv.ACTION_RESUME_DOWNLOAD",
                        contentId
                    )
                )

                builder.addAction(
                    0,
                    "Cancel",
                    createActionIntent(
                        "com.jalmera.masteriptv.ACTION_CANCEL_DOWNLOAD",
                        contentId
                    )
                )
            }

            else -> {}
        }

        val notification =
            builder.build()

        // showPausedNotification posts with the same ID, so a paused notice replaces the running
        // one for the same item.
        val notificationId =
            contentId.hashCode()

        return if (
            Build.VERSION.SDK_INT >=
            Build.VERSION_CODES.Q
        ) {

            // Android Q and later take a foreground service type here, and data sync is declared
            // for this transfer; earlier versions get 0.
            ForegroundInfo(
                notificationId,
                notification,
                ServiceInfo
                    .FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )

        } else {

            ForegroundInfo(
                notificationId,
                notification,
                0
            )
        }
    }

    /**
     * Posts through NotificationManager, not setForeground, because it runs when the work is
     * stopping. It makes its own channel, so it does not depend on createNotificationChannel
     * having run.
     */
    suspend fun showPausedNotification(
        contentId: String,
        title: String
    ) {

        val manager =
            applicationContext.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

        if (Build.VERSION.SDK_INT >=
            Build.VERSION_CODES.O
        ) {

            manager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    channelId,
                    NotificationManager
                        .IMPORTANCE_LOW
                )
            )
        }

        // Figures come from the last stored progress, which can be up to one throttle window
        // behind the file on disk. With no stored item, no notification is shown.
        val item =
            repository.getDownloadByContentId(
                contentId
            ) ?: return

        val total = item.totalBytes

        val downloaded = item.bytesDownloaded

        val percent =
            calculatePercent(
                downloaded,
                total
            )

        val text =
            if (total > 0L) {

                "Paused • ${
                    DeviceUtils.formatBytes(downloaded)
                } / ${
                    DeviceUtils.formatBytes(total)
                }"

            } else {
                "Paused"
            }

        // Ongoing stays true so the paused notice with its Resume and Cancel buttons cannot be
        // swiped away; the bar is indeterminate when the stored total is unknown.
        val builder =
            NotificationCompat.Builder(
                applicationContext,
                channelId
            )
                .setSmallIcon(
                    R.drawable.ic_player_play
                )
                .setContentTitle(title)
                .setContentText(text)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setProgress(
                    100,
                    percent,
                    total <= 0L
                )

        builder.addAction(
            0,
            "Resume",
            createActionIntent(
                "com.jalmera.masteriptv.ACTION_RESUME_DOWNLOAD",
                contentId
            )
        )

        builder.addAction(
            0,
            "Cancel",
            createActionIntent(
                "com.jalmera.masteriptv.ACTION_CANCEL_DOWNLOAD",
                contentId
            )
        )

        manager.notify(
            contentId.hashCode(),
            builder.build()
        )
    }
}
