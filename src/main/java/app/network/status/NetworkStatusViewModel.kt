/*
 * Abstract base view model that holds LiveData for a boolean state, string events and a loading
 * value, plus an error listener that must be assigned before errorListener() is called.
 */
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
    val isLoading = MutableLiveData<Any>()

    // The loading flag, as the screens and tasks name it.
    val loading get() = stateData
    /**
     * Like loading, this and loadingState return the stateData object itself, not isLoading.
     */
    val loadingFlag get() = stateData
    val loadingState get() = stateData

    fun errorListener(): ErrorListener = networkStatus
}
