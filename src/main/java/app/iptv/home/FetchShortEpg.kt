/*
 * Appends a full player_api.php short-EPG URL for one stream to the caller's host holder. It runs
 * that URL through epgRepository and stores any returned data in epgInfo.
 */
package app.iptv.home

import app.api.EpgRequest
import java.net.URLEncoder
import kotlin.jvm.internal.Ref

suspend fun HomeViewModel.fetchShortEpg(host: Ref.ObjectRef<String>, id: String, showLoading: Boolean) {
        val startsWithHttp = appManager.getHost().startsWith("http", false)
        if (startsWithHttp) {
            host.element = host.element +
                    appManager.getHost() + "/player_api.php"
        } else {
            host.element = host.element +
                    "http://" + appManager.getHost() + "/player_api.php"
        }
        host.element =
            host.element + "?username=" + URLEncoder.encode(appManager.getUser()?.user_info?.username.toString(), "UTF-8") + "&password=" + URLEncoder.encode(appManager.getUser()?.user_info?.password.toString(), "UTF-8") + "&action=get_short_epg&stream_id=$id"

        val response = epgRepository.execute(EpgRequest(epgRepository, host.element), errorListener())
        // isLoading is reset even when the response has no data, and epgInfo keeps its old value
        // in that case.
        if (showLoading) {
            isLoading.value = false
        }
        response.data?.let {
            epgInfo.value = it
        }
    }
