/*
 * Immutable data class holding a saved account, its server details, user session, host and a
 * reload flag.
 */
package app.playback

import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.data.models.UserDataModel

data class RecoveredAccount(
    val account: SaveUserItem,
    val provider: ServerDetailsDataModel,
    val session: UserDataModel,
    val host: String,
    val requiresContentReload: Boolean,
)
