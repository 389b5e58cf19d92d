package app.iptv.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.db.items.ActivityDaoHolder
import app.db.items.CategorySource
import app.db.items.ChannelsRepository
import app.db.items.EpgDaoHolder
import app.db.items.ItemMerger
import app.db.items.insertAll
import app.db.items.LiveDao
import app.db.items.MovieDao
import app.db.items.ProfileDaoHolder
import app.db.items.ProgressDaoHolder
import app.db.items.SeriesDao
import app.db.items.StreamSource
import app.di2.ContentRepository
import app.model.Category
import app.model.LiveItem
import app.model.SeriesItem
import app.model.StreamItem
import app.network.status.NetworkStatusViewModel
import app.playback.LoginRepository
import app.playback.RecoveredAccount
import app.playback.UserPrefs
import com.jalmera.masteriptv.data.models.EPGResponse
import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.data.models.UserDataModel
import com.jalmera.masteriptv.data.models.UserInfoDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.AccountRepository
import prefs.JsonPrefs
import java.util.Locale

class HomeViewModel(
    private val epgRepository: ApiClient,
    private val appManager: UserPrefs,
    private val contentStore: JsonPrefs,
    private val localStore: AccountRepository,
    private val sessionStore: ContentRepository,
    private val liveStreamSource: EpgDaoHolder,
    private val seriesSource: ChannelsRepository,
    private val movieSource: ProgressDaoHolder,
    private val channelSource: ProfileDaoHolder,
    private val categorySource: CategorySource,
    private val epgSource: ActivityDaoHolder,
    private val userSource: StreamSource,
    private val settingsSource: SeriesDao,
    private val favoritesSource: MovieDao,
    private val recentSource: LiveDao,
) : NetworkStatusViewModel(epgRepository, appManager) {
    val userInfo = MutableLiveData<UserInfoDataModel?>()
    val serverInfo = MutableLiveData<ServerDetailsDataModel?>()
    val streamUrl = MutableLiveData<String?>()
    private val epgInfo = MutableLiveData<EPGResponse?>()
    val loginResult = MutableLiveData<RecoveredAccount?>()
    val saveResult = MutableLiveData<UserDataModel?>()
    val hostChange = MutableLiveData<String?>()
    private val currentHost = MutableLiveData<String?>()
    private val seriesInfo = MutableLiveData<SeriesInfoResponse?>()
    val categories = MutableLiveData<MyPair?>()
    private val channels = MutableLiveData<MyPair?>()
    val movies = MutableLiveData<MyPair?>()
    val seriesList = MutableLiveData<MyPair?>()
    val favorites = MutableLiveData<MyPair?>()
    val recentItems = MutableLiveData<MyPair?>()
    val contentItems = MutableLiveData<Any?>()
    private val selectedItem = MutableLiveData<Any?>()
    val currentItem: LiveData<Any?> = selectedItem
    val searchText = MutableLiveData<String?>()
    val filterText = MutableLiveData<String?>()
    val nameFilter = MutableLiveData<String?>()
    val categoryFilter = MutableLiveData<String?>()

    val pageIndex = MutableLiveData(0)
    val progress = MutableLiveData<Pair<Int, Int>?>()
    val status = MutableLiveData<String?>()

    private val epgCache = mutableMapOf<String, EPGResponse>()
    private val epgLiveData = mutableMapOf<String, MutableLiveData<EPGResponse?>>()
    private val epgPending = mutableMapOf<String, Job>()

    // The catalog tables, as the catalog sync (LoadDataActivity's loaders) writes and counts them.
    val liveDao: LiveDao get() = recentSource
    val movieDao: MovieDao get() = favoritesSource
    val seriesDao: SeriesDao get() = settingsSource

    suspend fun saveCategories(list: ArrayList<Category>) = userSource.insertAll(list)

    suspend fun saveResult(list: ArrayList<StreamItem>) = ItemMerger.mergeEntries(recentSource, arrayListOf(list))

    suspend fun saveMovies(list: ArrayList<LiveItem>) = ItemMerger.mergeMovies(favoritesSource, arrayListOf(list))

    suspend fun saveSeries(list: ArrayList<SeriesItem>) = ItemMerger.mergeSeries(settingsSource, arrayListOf(list))

    fun loginWithServer(
        context: Context,
        url: String,
        serverName: String,
        serverDetails: ServerDetailsDataModel
    ) {
        trimSearchFields()
        status.value = null
        progress.value = null
        isLoading.value = true

        viewModelScope.launch {
            localStore.login(url, serverName, serverDetails, context)
        }
    }

    fun loginWithHeaders(
        context: Context,
        url: HashMap<String, String>,
        serverName: String,
        serverDetails: ServerDetailsDataModel
    ) {
        trimSearchFields()
        status.value = null
        progress.value = null
        isLoading.value = true

        viewModelScope.launch {
            localStore.login(
                url,
                context,
                serverName,
                serverDetails
            )
        }
    }


    fun saveAccount(context: Context, account: SaveUserItem) {
        isLoading.value = true
        viewModelScope.launch {
            localStore.saveAccount(account, context)
        }
    }

    fun switchServer(context: Context, url: String?, serverDetails: ServerDetailsDataModel) {
        trimSearchFields()
        status.value = null
        progress.value = null
        isLoading.value = true

        viewModelScope.launch {
            localStore.switchServer(url, serverDetails, context)
        }
    }

    private fun trimSearchFields() {
        searchText.value = searchText.value?.trim()
        filterText.value = filterText.value?.trim()
        nameFilter.value = nameFilter.value?.trim()
        categoryFilter.value = categoryFilter.value?.trim()
    }

    fun getEpgLiveData(id: String): LiveData<EPGResponse?> {
        val liveData = epgLiveData.getOrPut(id) { MutableLiveData(null) }
        val cached = epgCache[id]
        if (cached != null) {
            if (liveData.value != cached) liveData.value = cached
            return liveData
        }
        if (id in epgPending) {
            return liveData
        }
        epgPending[id] = viewModelScope.launch {
            val response = fetchShortEpg(id)
            if (response != null) {
                epgCache[id] = response
            }
            liveData.postValue(response)
            epgPending.remove(id)
        }
        return liveData
    }

    private suspend fun fetchShortEpg(id: String): EPGResponse? {
        val baseUrl = if (appManager.getHost().contains("http")) {
            appManager.getHost() + "/player_api.php"
        } else {
            "http://" + appManager.getHost() + "/player_api.php"
        }
        val username = appManager.getUser()?.user_info?.username
        val password = appManager.getUser()?.user_info?.password
        val url = "$baseUrl?username=$username&password=$password&action=get_short_epg&stream_id=$id"
        return epgRepository.getShortEpg(url, getNetworkStatus()).data
    }

    // The keyword list is empty, so no name matches.
    private fun matchesKeyword(name: String): Boolean {
        val lower = name.lowercase(Locale.ROOT)
        return listOf<String>().any { lower.contains(it) }
    }

    private suspend fun resolveHost(
        url: (Any?, Any?) -> Unit,
    ): RecoveredAccount? {
        val manager = appManager
        val userModel = manager.getUser() ?: return null
        val serverModel = manager.getServer() ?: return null
        val saveUser = manager.getCurrentUser() ?: SaveUserItem(
            myType = userModel.user_info.username,
            myTypeName = userModel.user_info.username,
            username = userModel.user_info.password,
            name = serverModel.name,
            serverDataModel = serverModel,
            url = manager.getHost(),
            category = serverModel.code
        )
        val result = LoginRepository.loginUser(
            account = saveUser,
            server = serverModel,
            host = manager.getHost(),
            onServerResolved = url,
            onSessionExpired = { isLoading.postValue(false) }
        ) ?: return null
        manager.currentAccountKey()
        manager.saveLogin(
            saveUser,
            result.account,
            result.session,
            result.source,
            result.host
        )
        manager.prefs.edit().putBoolean("host_change", false).apply()
        return result
    }

    fun toggleFavorite(streamId: StreamItem, add: Boolean) {
        viewModelScope.launch {
            if (add) {
                favoritesSource.insertFavorite(streamId)
            } else {
                favoritesSource.removeFavorite(streamId.userId, streamId.streamId)
            }
        }
    }

    fun setChannelHidden(item: LiveItem?, hidden: Boolean) {
        viewModelScope.launch {
            if (item != null) {
                channelSource.setHidden(item.userId, item.streamId, hidden)
            }
        }
    }

    fun setSeriesHidden(item: SeriesItem?, hidden: Boolean) {
        viewModelScope.launch {
            if (item != null) {
                settingsSource.setHidden(item.userId, item.streamId, hidden)
            }
        }
    }

    fun syncChannels() {
        isLoading.value = true
        viewModelScope.launch {
            sessionStore.syncChannels()
        }
    }

    fun syncMovies() {
        isLoading.value = true
        viewModelScope.launch {
            sessionStore.syncMovies()
        }
    }

    fun syncSeries() {
        isLoading.value = true
        viewModelScope.launch {
            sessionStore.syncSeries()
        }
    }

    fun loadSeriesById(id: String?) {
        isLoading.value = true
        viewModelScope.launch {
            sessionStore.loadSeries(id)
        }
    }

    fun loadPage(page: Int, showLoading: Boolean = true, refresh: Boolean = false) {
        var result = ""
        isLoading.value = showLoading
        viewModelScope.launch {
            result = sessionStore.loadPage(page, refresh)
        }
    }

    fun syncEpg() {
        isLoading.value = true
        viewModelScope.launch {
            sessionStore.syncEpg()
        }
    }

    fun syncFavorites() {
        isLoading.value = true
        viewModelScope.launch {
            sessionStore.syncFavorites()
        }
    }

    suspend fun runSyncPipeline() {
        withContext(Dispatchers.IO) {
            liveStreamSource.deleteLiveStreams()
        }
        withContext(Dispatchers.IO) {
            seriesSource.deleteSeries()
        }
        withContext(Dispatchers.IO) {
            movieSource.deleteMovies()
        }
        withContext(Dispatchers.IO) {
            channelSource.deleteChannels()
        }
        withContext(Dispatchers.IO) {
            categorySource.deleteCategories()
        }
        withContext(Dispatchers.IO) {
            epgSource.deleteEpg()
        }
        userSource.deleteAll()
        settingsSource.deleteAll()
        favoritesSource.deleteAll()
        recentSource.deleteAll()
    }


    fun loginWithCode(
        url: String?
    ) {
        var userCode = ""
        isLoading.value = true
        viewModelScope.launch {
            userCode = localStore.loginWithCode(url)
        }
    }

    fun loadCategory(
        series: String,
        account: Boolean
    ) {
        var result = ""
        if (account) {
            isLoading.value = true
        }
        viewModelScope.launch {
            result = sessionStore.loadCategory(series, account)
        }
    }

    fun loadSeriesDetail(item: LiveItem?) {
        viewModelScope.launch {
            channelSource.loadDetail(item)
        }
    }

    fun clearStoreAccessFlag() {
        appManager.prefs.edit().putBoolean("requires_store_access", false).apply()
    }

    fun collectUser(url: ((String?) -> Unit)?) {
        viewModelScope.launch {
            url?.invoke(localStore.getUserName())
        }
    }

    fun loginWithAppManager(
        appManger: UserPrefs,
    ) {
        var cHost = appManger.getHost()
        isLoading.value = true
        viewModelScope.launch {
            cHost = localStore.resolveHost(cHost, appManger)
        }
    }

    fun selectCategory(
        item: Category,
        isStrem: Boolean,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            categorySource.setSelected(item, isStrem)
        }
    }

    fun loadStreamInfo(
        streamId: String,
        callback: ((String?) -> Unit)?
    ) {
        viewModelScope.launch {
            callback?.invoke(sessionStore.getStreamInfo(streamId))
        }
    }

    fun loadLiveStream(
        streamId: String,
        callback: ((Boolean) -> Unit)?
    ) {
        viewModelScope.launch {
            callback?.invoke(sessionStore.loadLiveStream(streamId))
        }
    }

    fun loadSeriesStreams(
        seriesId: String,
        callback: ((Boolean) -> Unit)?
    ) {
        viewModelScope.launch {
            callback?.invoke(sessionStore.loadSeriesStreams(seriesId))
        }
    }
}
