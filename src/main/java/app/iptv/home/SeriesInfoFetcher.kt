package app.iptv.home

import app.api.SeriesInfoRequest
import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import kotlin.jvm.internal.Ref

/** Fetches series info for a series → `serverInfo` + `streamUrl`. */
internal object SeriesInfoFetcher {
    suspend fun fetch(vm: IptvViewModel, urlRef: Ref.ObjectRef<String>, seriesId: Int, persist: Boolean) {
        val app = vm.appManager
        urlRef.element += if (vm.appManager.host.startsWith("http", false)) {
            app.host + "/player_api.php"
        } else {
            "http://" + app.host + "/player_api.php"
        }
        urlRef.element += "?username=${app.user?.user_info?.username}" +
            "&password=${app.user?.user_info?.password}&action=get_series_info&series_id=$seriesId"
        val res = vm.epgRepository.execute(SeriesInfoRequest(vm.epgRepository, urlRef.element), vm.errorListener())
        if (!persist || res.data == null) vm.loadingFlag.value = false
        res.data?.let {
            vm.serverInfo.value = it
            val s = res.data as SeriesDetailsResponse
            vm.streamUrl.value = s.episodes
        }
    }
}
