/*
 * Fetches a short EPG for one stream, then caches and posts it when the result is non-null.
 */
package app.iptv.home

import androidx.lifecycle.MutableLiveData
import com.jalmera.masteriptv.data.models.EPGResponse

internal suspend fun HomeViewModel.epgLoadTask(streamId: String, epgResponse: MutableLiveData<EPGResponse>) {
    val res = fetchShortEpg(streamId)
    if (res != null) {
        epgCache[streamId] = res
        epgResponse.postValue(res)
    }

    // Removed whether or not a result came back.
    epgPending.remove(streamId)
}
