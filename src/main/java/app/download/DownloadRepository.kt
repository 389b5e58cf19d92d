/*
 * Keeps each account's offline downloads consistent across database rows in DownloadDao, files
 * from OfflineStorage, and transfers in the Android DownloadManager. migrateLegacyFiles moves rows
 * and files from older account keys to the current key. Along the way it cancels unfinished system
 * downloads, re-enqueues queued or running ones through normalizeStreamUrl and enqueueDownload,
 * and recomputes each row's status. lastSyncedKey holds the key of the last migration that
 * finished, so repeated calls with that key return at once. cleanupDownloads releases the system
 * IDs of failed or canceled rows, and observeDownloads hands its flow collector to DownloadPoller.
 */
package app.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import app.playback.UserPrefs
import com.google.android.gms.internal.measurement.c1
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

typealias DownloadController = DownloadRepository

class DownloadRepository(
    private val context: Context,
    val service: DownloadDao,
    val fileStore: OfflineStorage,
    private val userSettings: UserPrefs
) {
    /**
     * Fetched once at construction. Every enqueue and remove in this class goes through this
     * instance.
     */
    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    
    @Volatile
    internal var lastSyncedKey: String? = null

    
    /**
     * A blank key, empty or whitespace only, falls back to "default". For example, "  " becomes
     * "default".
     */
    fun userKeyOrDefault(): String {
        return userSettings.currentAccountKey().ifBlank { "default" }
    }

    suspend fun migrateLegacyFiles(userKey: String) {
        val previousKey = lastSyncedKey
        if (previousKey == userKey) return
        
        // The set drops duplicates, filterNotNull drops the missing-user case, and the last filter
        // removes the target key, so rows are never migrated onto themselves.
        val sourceKeys = setOf(
            "legacy",
            userSettings.getCurrentUser()?.let { c1.u(it.serverName, it.userName, it.password) }
        ).filterNotNull().filter { it != userKey }

        for (sourceKey in sourceKeys) {
            val legacyDownloads = service.getDownloadsByAccount(sourceKey)
            for (download in legacyDownloads) {
                // Cancel the old system download before moving the row
                if (download.status != DownloadStatus.COMPLETED) {
                    download.systemDownloadId?.let { downloadManager.remove(it) }
                }

                val alreadyInNewAccount = service.getDownloadByContentIdAndAccount(download.contentId, userKey)
                if (alreadyInNewAccount != null) {
                    // The target account already has this content; just drop the old row.
                    service.deleteDownload(download)
                    continue
                }

                // Migration logic
                val legacyFile = if (sourceKey == "legacy") {
                    File(fileStore.getBaseDirectory(), download.fileName)
                } else {
                    fileStore.getFile(download.fileName, sourceKey)
                }
                
                val targetFile = fileStore.getFile(download.fileName, userKey)
                // The path comparison skips files already in place. If the rename fails, the file
                // is copied and then deleted, and runCatching swallows any error, so the row still
                // migrates even if the file stays behind.
                if (legacyFile.exists() && legacyFile.absolutePath != targetFile.absolutePath) {
                    targetFile.parentFile?.mkdirs()
                    if (legacyFile.renameTo(targetFile).not()) {
                        runCatching {
                            legacyFile.copyRecursively(targetFile)
                            legacyFile.delete()
                        }
                    }
                }
                
                // Only active transfers are restarted under the new account. The result is null if
                // the status is not active or if enqueue hits a SecurityException.
                val newDownloadId = if (download.status in listOf(DownloadStatus.QUEUED, DownloadStatus.RUNNING)) {
                    enqueueDownload(normalizeStreamUrl(download.url), download.title, download.fileName, userKey)
                } else null

                // Determine new status
                val newStatus = if (download.status in listOf(DownloadStatus.QUEUED, DownloadStatus.RUNNING)) {
                    DownloadStatus.QUEUED
                } else if (download.status == DownloadStatus.COMPLETED && targetFile.exists()) {
                    DownloadStatus.COMPLETED
                } else {
                    // A COMPLETED row whose file is missing becomes FAILED
                    if (download.status == DownloadStatus.COMPLETED) DownloadStatus.FAILED else download.status
                }

                // systemDownloadId is replaced outright, so rows that were not re-enqueued end up
                // with null.
                val migratedRow = download.copy(
                    accountKey = userKey,
                    status = newStatus,
                    updatedAt = System.currentTimeMillis(),
                    systemDownloadId = newDownloadId
                )
                // Inserting before deleting means that if the second call fails, the old row is
                // still there.
                service.insertDownload(migratedRow)
                service.deleteDownload(download)
            }
        }
        lastSyncedKey = userKey
    }

    /**
     * Runs the migration on the Default dispatcher, so callers need not switch context themselves.
     */
    suspend fun migrateFiles(userKey: String) = withContext(Dispatchers.Default) {
        migrateLegacyFiles(userKey)
    }

    /**
     * Rewrites a stream URL of the current user onto the currently configured host.
     */
    fun normalizeStreamUrl(url: String): String {
        val user = userSettings.getCurrentUser() ?: return url
        val newHost = userSettings.getHost()
        val u = user.userName.trim()
        val p = user.password.trim()

        val parsed = url.toHttpUrlOrNull() ?: return url
        val pathSegments = parsed.pathSegments
        
        val typeIndex = pathSegments.indexOfFirst { it == "movie" || it == "series" || it == "live" }
        if (typeIndex != -1 && pathSegments.size == typeIndex + 4 && pathSegments[typeIndex + 1] == u && pathSegments[typeIndex + 2] == p) {
            val cleanNewHost = newHost.trim().trim('/').let {
                if (it.isEmpty()) "" else if (it.startsWith("http://", true) || it.startsWith("https://", true)) it else "http://$it"
            }.removeSuffix("/player_api.php").trim('/')
            
            val newBaseUrl = cleanNewHost.toHttpUrlOrNull() ?: return url
            return newBaseUrl.newBuilder().apply {
                pathSegments.drop(typeIndex).forEach { addPathSegment(it) }
                encodedQuery(parsed.encodedQuery)
            }.build().toString()
        }
        return url
    }

    /**
     * Returns the system download ID, or null when enqueue throws SecurityException.
     */
    fun enqueueDownload(url: String, title: String, fileName: String, accountKey: String): Long? {
        val accountFile = fileStore.getFile(fileName, accountKey)
        // Remove any existing file so the re-enqueued download keeps the same file name
        if (accountFile.exists()) {
            accountFile.delete()
        }
        
        // The destination is the account's own file, and transfers may run on metered and roaming
        // networks.
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(title)
            .setDescription(context.getString(com.jalmera.masteriptv.R.string.app_name))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
            .setDestinationUri(Uri.fromFile(accountFile))

        return try {
            downloadManager.enqueue(request)
        } catch (_: SecurityException) {
            null
        }
    }

    suspend fun cleanupDownloads(userKey: String) = withContext(Dispatchers.Default) {
        // Collecting the IDs into a set means each one is removed only once, even when several
        // rows share an ID.
        val completedIds = mutableSetOf<Long>()
        // Only failed or canceled rows give up their system download IDs. The rows themselves are kept.
        service.getAllDownloadsOnce(userKey).forEach { download ->
            if (download.status in listOf(DownloadStatus.FAILED, DownloadStatus.CANCELED)) {
                download.systemDownloadId?.let { completedIds.add(it) }
            }
        }
        completedIds.forEach { downloadManager.remove(it) }
    }

    /** The account's downloads, synced with the download manager and published once a second. */
    fun observeDownloads(): Flow<List<DownloadEntity>> = flow { DownloadPoller(this@DownloadRepository)(this) }
}
