/*
 * Appends the get_series_info URL, built from the stored host and URL-encoded credentials, to
 * whatever urlRef already holds, and sends the request through the repository. When data arrives,
 * the response goes to seriesInfo and its episodes to contentItems.
 */
package app.iptv.home

import app.api.SeriesInfoRequest
import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import kotlin.jvm.internal.Ref
import java.net.URLEncoder

/** Fetches series info for a series → `seriesInfo` + `contentItems` (its episodes). */
internal object SeriesInfoFetcher {
    suspend fun fetch(vm: IptvViewModel, urlRef: Ref.ObjectRef<String>, seriesId: Int, persist: Boolean) {
        val app = vm.appManager
        urlRef.element += if (vm.appManager.getHost().startsWith("http", false)) {
            app.getHost() + "/player_api.php"
        } else {
            "http://" + app.getHost() + "/player_api.php"
        }
        urlRef.element += "?username=${URLEncoder.encode(app.getUser()?.user_info?.username.toString(), "UTF-8")}" +
            "&password=${URLEncoder.encode(app.getUser()?.user_info?.password.toString(), "UTF-8")}&action=get_series_info&series_id=$seriesId"
        val res = vm.epgRepository.execute(SeriesInfoRequest(vm.epgRepository, urlRef.element), vm.errorListener())
        // With persist true and data returned, the loading flag stays set. Otherwise it is cleared
        // here, so persist false clears it even on success.
        if (!persist || res.data == null) vm.loadingFlag.value = false
        res.data?.let {
            vm.seriesInfo.value = it
            val s = res.data as SeriesDetailsResponse
            vm.contentItems.value = s.episodes
        }
    }
}
