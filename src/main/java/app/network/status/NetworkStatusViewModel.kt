package app.network.status

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.resource.ErrorListener
import app.api.ApiClient
import app.playback.UserPrefs

abstract class NetworkStatusViewModel(
    apiClient: ApiClient,
    userPrefs: UserPrefs
) : ViewModel() {

    lateinit var networkStatus: ErrorListener
    val stateData = MutableLiveData<Boolean>()
    val eventData = MutableLiveData<String>()

    init {
        MutableLiveData<Any>()
    }
}
