/*
 * Resolves a service from Koin through the activity on each invoke: type 0 returns a
 * DownloadController and any other value a MetadataRepository, typed as Any so callers must cast.
 */
package app.auth.actions

import com.jalmera.masteriptv.metadata.MetadataRepository
import com.jalmera.masteriptv.screens.mobile.auth.UserListActivity
import app.download.DownloadController
import org.koin.android.ext.android.get

class ServiceResolver(
    private val activity: UserListActivity,
    private val type: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> activity.get<DownloadController>()
            else -> activity.get<MetadataRepository>()
        }
    }
}
