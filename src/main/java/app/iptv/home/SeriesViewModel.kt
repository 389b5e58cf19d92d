/*
 * Holds series screen state and fetches one series' details from the server's player_api endpoint.
 * loadSeriesDetails raises stateData, builds the request URL from the stored host and user
 * credentials, and runs it through apiRepository.safeApiCall with this object as the
 * ErrorListener. When the call returns, stateData goes back to false and, if data came back, the
 * details and their episodes map are published. The listener callbacks have empty bodies, so a
 * failed call changes only the loading flag.
 */
package app.iptv.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiCallCoroutine
import app.api.ApiClient
import app.common.event.DynamicCodeEvent
import app.common.resource.ErrorListener
import app.db.items.ActivityDaoHolder
import app.db.items.CategorySource
import app.db.items.ChannelsRepository
import app.db.items.EpgDaoHolder
import app.db.items.ProfileDaoHolder
import app.db.items.ProgressDaoHolder
import app.network.status.NetworkStatusViewModel
import app.playback.UserPrefs
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.jalmera.masteriptv.data.models.MovieDetailsResponse
import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import kotlinx.coroutines.launch
import java.net.URLEncoder

class SeriesViewModel(
    val apiRepository: ApiClient,
    val userSession: UserPrefs,
    epgDaoHolder: EpgDaoHolder,
    channelsRepository: ChannelsRepository,
    progressDaoHolder: ProgressDaoHolder,
    profileDaoHolder: ProfileDaoHolder,
    categorySource: CategorySource,
    activityDaoHolder: ActivityDaoHolder
) : NetworkStatusViewModel(apiRepository, userSession), ErrorListener {

    // The session under the name the info loaders give it.
    val appManager: UserPrefs get() = userSession

    // The movie details of get_vod_info (loadMovieInfo).
    val channelsLiveData = MutableLiveData<MovieDetailsResponse>()

    val seriesList = MutableLiveData<MutableList<Any>>()

    val seriesInfoLiveData = MutableLiveData<SeriesDetailsResponse>()

    // The season keys of the loaded series, the chosen season and its episodes.
    val vodLiveData = MutableLiveData<List<String>>()

    val favoritesLiveData = MutableLiveData<String?>()

    val errorLiveData = MutableLiveData<List<EpisodesDataModel>?>()



    /**
     * Runs in viewModelScope, so the request is cancelled when the view model is cleared; seriesId
     * is appended without encoding.
     */
    fun loadSeriesDetails(seriesId: Int) {
        // Raised before launching, so the loading state is set before the request starts.
        stateData.value = true
        viewModelScope.launch {
            val host = userSession.getHost()
            var playerUrl = ""
            // Hosts stored without a scheme default to plain http
            playerUrl += if (!host.startsWith("http")) {
                "http://$host/player_api.php"
            } else {
                "$host/player_api.php"
            }
            // toString() turns a missing username or password into the literal text "null" rather
            // than omitting it; URLEncoder turns a space into "+", so "a b" becomes username=a+b.
            playerUrl += "?username=" + URLEncoder.encode(userSession.getUser()?.user_info?.username.toString(), "UTF-8") + "&password=" + URLEncoder.encode(userSession.getUser()?.user_info?.password.toString(), "UTF-8") + "&action=get_series_info&series_id=" + seriesId
            val callCoroutine = ApiCallCoroutine(apiRepository, playerUrl)
            // Passing this routes failure callbacks to the empty overrides below.
            val resource = apiRepository.safeApiCall(callCoroutine, this@SeriesViewModel)
            // Cleared before the null check, so a response without data also ends loading.
            stateData.value = false
            // With no data, both details and episodes keep their previous values.
            resource.data?.let {
                seriesInfoLiveData.value = it
                // Set after the details, so an episodes observer can already read
                // seriesInfoLiveData.
                episodesLiveData.value = it.episodes
            }
        }

    }

    override fun onRequestStarted() {

    }

    override fun onMakeAction(s: String?) {

    }

    override fun onDynamicCode(event: DynamicCodeEvent) {

    }

    override fun onRequestFinished() {

    }

    val episodesLiveData = MutableLiveData<Map<String, List<EpisodesDataModel>>>()

    /**
     * Connection failures stop here; the screen sees them only as stateData returning to false.
     */
    override fun onConnectionFail(s: String?) {

    }

    override fun onErrorResponse(s: String?) {

    }

    override fun onRequestCancelled() {

    }

    override fun onBadRequest(s: String?) {

    }


}
