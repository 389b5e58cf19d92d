/*
 * A bound function reference that passes the tapped DownloadEntity of a downloads-list row to
 * DownloadListActivity.openDownload.
 */
package app.download.list

import app.download.DownloadEntity
import com.jalmera.masteriptv.screens.mobile.userApp.downloadList.DownloadListActivity
import kotlin.jvm.internal.FunctionReferenceImpl

/** The reference DownloadListActivity::openDownload, as the downloads list's row tap calls it. */
class DownloadFunctionReference(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @Suppress("UNUSED_PARAMETER") unused: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (DownloadEntity) -> Any? {
    /**
     * boundReceiver is the receiver given to the constructor, and it must be a
     * DownloadListActivity or the cast throws.
     */
    override fun invoke(entity: DownloadEntity): Any? {
        (boundReceiver as DownloadListActivity).openDownload(entity)
        // Returns Unit as the reference's Any? result.
        return Unit
    }
}
