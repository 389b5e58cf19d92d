package app.playback

import app.api.LoginRequest
import app.common.event.DynamicCodeEvent
import app.common.resource.ErrorListener
import callbacks.ChannelStore
import com.jalmera.masteriptv.data.models.UserDataModel
import kotlin.jvm.internal.Ref

/**
 * One login attempt of [LoginRepository.resolveHost]: logs in at a candidate host with the
 * account's credentials and gives the user data when the server accepts them (auth "1", the
 * status neither expired, disabled nor banned), else null.
 */
class DownloadInsertion(
    private val client: ChannelStore,
    private val userName: String,
    private val password: String,
    private val triedHostDiscoveredDns: Ref.BooleanRef,
    private val listener: ErrorListener?,
) {
    suspend fun invoke(host: String): UserDataModel? {
        val info = client.execute(LoginRequest(client, com.bumptech.glide.c_2.a(host), userName, password), listener ?: SILENT).data
        val accepted = info?.user_info != null && info.user_info.auth == "1" &&
            info.user_info.status.lowercase() !in arrayOf("expired", "disabled", "banned")
        return if (accepted) info else null
    }

    private companion object {
        val SILENT = object : ErrorListener {
            override fun onDynamicCode(event: DynamicCodeEvent) {}
            override fun onMakeAction(s: String?) {}
            override fun onRequestStarted() {}
            override fun onRequestFinished() {}
            override fun onConnectionFail(s: String?) {}
            override fun onRequestCancelled() {}
            override fun onErrorResponse(s: String?) {}
            override fun onBadRequest(s: String?) {}
        }
    }
}
