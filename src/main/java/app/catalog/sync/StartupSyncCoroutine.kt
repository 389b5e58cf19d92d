/*
 * Refreshes the download repository, runs SyncCoroutine on the IO dispatcher, may refresh
 * metadata, and then sets the view model stage to 6, with each step finishing before the next
 * starts.
 */
package app.catalog.sync

import app.di2.DownloadRepository
import app.di2.SyncCoroutine
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.google.android.gms.internal.cast.m_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class StartupSyncCoroutine(
    private val activity: LoadDataActivity,
) {
    suspend fun run() {
        val prefs: DownloadRepository by activity.preferencesLazy
        prefs.refresh(true)
        withContext(Dispatchers.IO) { SyncCoroutine(activity.preferencesLazy.value).sync() }
        // The metadata refresh runs only when m_2.C(activity) returns false.
        if (!m_2.C(activity)) {
            // Metadata refresh is bounded to 12 seconds.
            withTimeoutOrNull(12_000L) { RefreshMetadataCoroutine(activity).run() }
        }
        // Also reached after a timeout, because withTimeoutOrNull returns null instead of
        // throwing.
        activity.getViewModel().stage.setValue(6)
    }
}
