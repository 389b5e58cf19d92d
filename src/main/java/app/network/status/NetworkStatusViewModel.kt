package app.network.status

import androidx.lifecycle.D_2
import androidx.lifecycle.Z_2
import app.common.resource.ErrorListener
import app.db.items.DownloadInsertion
import app.api.ApiClient
import app.playback.UserPrefs

abstract class NetworkStatusViewModel(
    apiClient: ApiClient,
    userPrefs: UserPrefs
) : Z_2() {

    lateinit var networkStatus: DownloadInsertion
    val stateData = D_2<DownloadInsertion>()
    val eventData = D_2<ErrorListener>()

    init {
        D_2<Any>()
    }
}
