/*
 * Appends the get_vod_info URL for the stored host and URL-encoded credentials to urlRef, runs the
 * request and posts any returned data to contentItems.
 */
package app.iptv.home

import app.api.VodInfoRequest
import kotlin.jvm.internal.Ref
import java.net.URLEncoder

/** Fetches the VOD info of a movie and publishes it to `contentItems`. */
internal object VodInfoFetcher {
    suspend fun fetch(vm: IptvViewModel, urlRef: Ref.ObjectRef<String>, vodId: Int) {
        val app = vm.appManager
        urlRef.element += if (app.getHost().startsWith("http", false)) {
            app.getHost() + "/player_api.php"
        } else {
            "http://" + app.getHost() + "/player_api.php"
        }
        urlRef.element += "?username=${URLEncoder.encode(app.getUser()?.user_info?.username.toString(), "UTF-8")}" +
            "&password=${URLEncoder.encode(app.getUser()?.user_info?.password.toString(), "UTF-8")}&action=get_vod_info&vod_id=$vodId"
        val res = vm.epgRepository.execute(VodInfoRequest(vm.epgRepository, urlRef.element), vm.errorListener())
        // The loading flag is cleared only when nothing came back; on success it stays set.
        if (res.data == null) vm.loadingFlag.value = false
        res.data?.let { vm.contentItems.value = it }
    }
}
