/*
 * Supplier that resolves a dependency from the Koin container of a UserListTvActivity. Type 0
 * yields the DownloadController, and any other type yields the MetadataRepository, looked up again
 * on each invoke.
 */
package app.userlist

import app.di.KoinComponentHelper
import app.download.DownloadController
import functions.ValueSupplier
import com.jalmera.masteriptv.metadata.MetadataRepository
import com.jalmera.masteriptv.screens.tv.auth.UserListTvActivity

internal class ServiceLookup(
    private val activity: UserListTvActivity,
    private val type: Int,
) : ValueSupplier {

    override operator fun invoke(): Any? =
        when (type) {
            0 -> KoinComponentHelper.koin(activity).get<DownloadController>()
            else -> KoinComponentHelper.koin(activity).get<MetadataRepository>()
        }
}
