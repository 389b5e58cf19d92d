/*
 * Loads the cached live streams and category items and passes both to the metadata repository to
 * refresh and match. Both reads go through preferencesLazy, so they use the same repository
 * instance.
 */
package app.catalog.sync

import app.di2.DownloadRepository
import com.jalmera.masteriptv.metadata.MetadataRepository
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity

internal class RefreshMetadataCoroutine(
    private val activity: LoadDataActivity,
) {
    suspend fun run() {
        val store: MetadataRepository = activity.storeAccessLazy.value
        val prefs: DownloadRepository by activity.preferencesLazy
        val liveStreams = prefs.loadLiveStreamsCached()
        val categories = activity.preferencesLazy.value.loadCategoryItemsCached()
        store.refreshAndMatch(liveStreams, categories)
    }
}
