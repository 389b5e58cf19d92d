/*
 * Removes a saved account: it clears the account's downloads on the IO dispatcher, deletes its
 * stored catalog, drops the account entry, and then rewrites the saved user list without the item.
 */
package app.auth.actions

import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.screens.mobile.auth.UserListActivity
import app.download.DownloadCleaner
import app.download.DownloadController
import com.jalmera.masteriptv.metadata.MetadataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteUserCoroutine(
    private val activity: UserListActivity,
    private val username: String,
    private val item: SaveUserItem,
) {
    public suspend fun run() {
        val controller = activity.sessionLazy.value as DownloadController
        withContext(Dispatchers.IO) { DownloadCleaner(controller, username)() }
        (activity.metadataLazy.value as MetadataRepository).deleteCatalog(username)
        activity.userPrefs.removeAccount(item)
        // remove drops only the first element equal to item, so a duplicate entry would stay in
        // the saved list.
        activity.userPrefs.saveUsers(activity.userPrefs.getUsers().toMutableList().apply { remove(item) })
    }
}
