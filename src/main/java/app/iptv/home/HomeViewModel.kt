/*
 * Holds the home screens' state in LiveData fields and starts the work behind them in
 * viewModelScope: logins, catalog syncs, category selection, favourites and short EPG lookups.
 * Most public methods raise the inherited stateData flag, launch a coroutine and pass the work to
 * a repository, a DAO or a helper that receives this view model. Only some of those methods lower
 * the flag again themselves. The short EPG path shares three maps keyed by stream id: a cache, one
 * LiveData per id and the jobs in flight. Many methods only forward to another method under the
 * name a particular screen calls.
 */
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
import app.db.items.clear
import app.di2.ContentRepository
import app.model.Category
import app.model.LiveItem
import app.model.SeriesItem
import app.model.StreamItem
import app.network.status.NetworkStatusViewModel
import app.playback.LoginRepository
import app.playback.RecoveredAccount
import app.playback.UserPrefs
import callbacks.Callback2
import com.jalmera.masteriptv.data.models.EPGResponse
import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.data.models.SeriesDetailsResponse as SeriesInfoResponse
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.data.models.UserDataModel
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.jalmera.masteriptv.data.models.UserInfoDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.AccountRepository
import prefs.JsonPrefs
import java.util.Locale
import kotlin.jvm.internal.Ref
import java.net.URLEncoder

/**
 * Takes the API client, the preference stores and the DAO holders through the constructor, and
 * passes the ApiClient and UserPrefs up to NetworkStatusViewModel. Three parameters are named
 * differently from their types: recentSource is a LiveDao, favoritesSource a MovieDao and
 * settingsSource a SeriesDao. The liveDao, movieDao and seriesDao getters below expose them under
 * their type names.
 */
class HomeViewModel(
    val epgRepository: ApiClient,
    val appManager: UserPrefs,
    val contentStore: JsonPrefs,
    val localStore: AccountRepository,
    val sessionStore: ContentRepository,
    val liveStreamSource: EpgDaoHolder,
    val seriesSource: ChannelsRepository,
    val movieSource: ProgressDaoHolder,
    val channelSource: ProfileDaoHolder,
    val categorySource: CategorySource,
    val epgSource: ActivityDaoHolder,
    val userSource: StreamSource,
    val settingsSource: SeriesDao,
    val favoritesSource: MovieDao,
    val recentSource: LiveDao,
) : NetworkStatusViewModel(epgRepository, appManager) {
    /**
     * Outputs the screens observe. Each one has no value until a loader or a login writes to it.
     */
    val userInfo = MutableLiveData<UserInfoDataModel?>()
    val serverInfo = MutableLiveData<ServerDetailsDataModel?>()
    val streamUrl = MutableLiveData<String?>()
    val epgInfo = MutableLiveData<EPGResponse?>()
    val loginResult = MutableLiveData<RecoveredAccount?>()
    val saveResult = MutableLiveData<UserDataModel?>()
    val hostChange = MutableLiveData<String?>()
    private val currentHost = MutableLiveData<String?>()
    val seriesInfo = MutableLiveData<SeriesInfoResponse?>()
    val categories = MutableLiveData<MyPair?>()
    /**
     * syncChannels, syncMovies and syncSeries fill these with a forced reload; loadSeries also
     * writes seriesList.
     */
    val channels = MutableLiveData<MyPair?>()
    val movies = MutableLiveData<MyPair?>()
    val seriesList = MutableLiveData<MyPair?>()
    // The TV see-all grids' lists: every movie item (series items go to seriesList), and one category's items.
    val movieList = MutableLiveData<MyPair?>()
    val movieCategoryList = MutableLiveData<MyPair?>()
    val seriesCategoryList = MutableLiveData<MyPair?>()
    // The home loaders' results (loadLiveStreams, loadMovieStreams, loadSeriesStreams): the
    // categories of one page, and each category with its items.
    val pageCategories = MutableLiveData<List<Category>?>()
    val liveCategories = MutableLiveData<List<app.model.CategoryWithLive>?>()
    val movieCategories = MutableLiveData<List<app.model.CategoryWithMovies>?>()
    val seriesCategories = MutableLiveData<List<app.model.CategoryWithSeries>?>()
    // The channels of the TV live see-all screen.
    val liveStreams = MutableLiveData<List<StreamItem>?>()
    /**
     * The companion loadSeriesById writes the channels of one category id here.
     */
    val favorites = MutableLiveData<MyPair?>()
    val recentItems = MutableLiveData<MyPair?>()
    val contentItems = MutableLiveData<Any?>()
    val selectedItem = MutableLiveData<Any?>()
    /**
     * A read-only view of the same object as selectedItem, so every write to selectedItem is seen
     * through currentItem.
     */
    val currentItem: LiveData<Any?> = selectedItem
    // Set once the phone home's rows have their adapters.
    val uiReady = MutableLiveData<Boolean>()
    val searchText = MutableLiveData<String?>()
    val filterText = MutableLiveData<String?>()
    val nameFilter = MutableLiveData<String?>()
    val categoryFilter = MutableLiveData<String?>()

    /**
     * Starts at 0, while the fields around it start with no value.
     */
    val pageIndex = MutableLiveData(0)
    /**
     * Cleared to null when each login or server switch starts.
     */
    val progress = MutableLiveData<Pair<Int, Int>?>()
    /**
     * Cleared by clearErrors and when each login starts, so a message from an earlier attempt is
     * not shown for a new one.
     */
    val status = MutableLiveData<String?>()
    // The new-login form's names for the filters above.
    val username: MutableLiveData<String?> get() = nameFilter
    val password: MutableLiveData<String?> get() = categoryFilter
    val serverUrl: MutableLiveData<String?> get() = filterText
    fun clearErrors() {
        status.value = null
    }

    // The sync screen's stage: 6 once the catalog and its follow-up sync are done.
    val stage = MutableLiveData<Int>()

    /**
     * Holds successful short EPG responses by stream id. No entry is removed in this class, so
     * each channel's guide is fetched once for the life of the view model.
     */
    internal val epgCache = mutableMapOf<String, EPGResponse>()
    /**
     * One LiveData per stream id, created on the first request and reused, so every row that asks
     * for the same id observes one object.
     */
    private val epgLiveData = mutableMapOf<String, MutableLiveData<EPGResponse?>>()
    /**
     * Fetch jobs still running, by stream id. The block in getEpgLiveData removes an id as its
     * last step.
     */
    internal val epgPending = mutableMapOf<String, Job>()

    // The catalog tables, as the catalog sync (LoadDataActivity's loaders) writes and counts them.
    val liveDao: LiveDao get() = recentSource
    val movieDao: MovieDao get() = favoritesSource
    val seriesDao: SeriesDao get() = settingsSource

    suspend fun saveCategories(list: ArrayList<Category>) = userSource.insertAll(list)

    /**
     * Each save wraps its single list in a one-element outer list, the shape the ItemMerger
     * functions take.
     */
    suspend fun saveResult(list: ArrayList<StreamItem>) = ItemMerger.mergeEntries(recentSource, arrayListOf(list))

    suspend fun saveMovies(list: ArrayList<LiveItem>) = ItemMerger.mergeMovies(favoritesSource, arrayListOf(list))

    suspend fun saveSeries(list: ArrayList<SeriesItem>) = ItemMerger.mergeSeries(settingsSource, arrayListOf(list))

    /**
     * Logs in against the URL through loginUserTask. The header-map variant below runs
     * SaveUserLogin instead.
     */
    fun loginWithServer(
        context: Context,
        url: String,
        serverName: String,
        serverDetails: ServerDetailsDataModel
    ) {
        // Trims the form fields, clears the last message and progress, and raises stateData, all
        // before the coroutine starts. The screen therefore shows the new attempt at once.
        trimSearchFields()
        status.value = null
        progress.value = null
        stateData.value = true

        viewModelScope.launch {
            loginUserTask(url, serverDetails, context)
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
        stateData.value = true

        viewModelScope.launch {
            // SaveUserLogin receives the header map, this view model, the context and both server
            // values, and its run performs the login.
            SaveUserLogin(url, this@HomeViewModel, context, serverName, serverDetails).run()
        }
    }


    /**
     * Stores the account, then makes it the session's. The account's own server details are
     * preferred, then the stored server. With neither, stateData is set to false and nothing else
     * happens.
     */
    fun saveAccount(context: Context, account: SaveUserItem) {
        stateData.value = true
        viewModelScope.launch {
            localStore.saveAccount(account, context)
            // The chosen account becomes the session's: its provider, then a login with its own credentials at its host.
            val details = account.serverDetails ?: appManager.getServer() ?: return@launch stateData.setValue(false)
            localStore.switchServer(null, details, context)
            // The account's name, user name and password go into the same fields a typed login
            // fills, before loginUserTask is called.
            searchText.value = account.name
            nameFilter.value = account.userName
            categoryFilter.value = account.password
            // The host comes from appManager.getAccountHost for this account, not from the host
            // currently stored.
            loginUserTask(appManager.getAccountHost(account), details, context)
        }
    }

    /**
     * Stores the switch through AccountRepository, then logs in. A null url is stored as null, but
     * the login gets an empty string.
     */
    fun switchServer(context: Context, url: String?, serverDetails: ServerDetailsDataModel) {
        trimSearchFields()
        status.value = null
        progress.value = null
        stateData.value = true

        viewModelScope.launch {
            localStore.switchServer(url, serverDetails, context)
            // The user name and password are then tried on that server.
            loginUserTask(url.orEmpty(), serverDetails, context)
        }
    }

    /**
     * Replaces each of the four text fields with its trimmed value; a field that is null stays
     * null.
     */
    fun trimSearchFields() {
        searchText.value = searchText.value?.trim()
        filterText.value = filterText.value?.trim()
        nameFilter.value = nameFilter.value?.trim()
        categoryFilter.value = categoryFilter.value?.trim()
    }

    /** The stream URL of the channel [loadChannel] was asked for (the TV live VLC player plays it). */
    val state: LiveData<String?> get() = streamUrl

    /**
     * streamUrl is set synchronously. With showLoading, stateData goes true and back to false
     * within this one call.
     */
    fun loadChannel(id: String, showLoading: Boolean) {
        if (showLoading) stateData.value = true
        streamUrl.value = com.google.android.gms.internal.cast.m_2.u(appManager, id)
        if (showLoading) stateData.value = false
    }

    // The catch-up screens read the EPG, the host and the account under these names.
    fun getStreamLiveData(id: String): LiveData<EPGResponse?> = getEpgLiveData(id)
    /**
     * Read from appManager on every access, so it follows a host change without a refresh.
     */
    val host: String get() = appManager.getHost()
    // The TV series player reads these session values through the view model.
    fun isAutoRefresh(): Boolean = appManager.isAutoRefresh()
    fun getServer(): ServerDetailsDataModel? = appManager.getServer()
    fun getEpisodeProgress(episodeId: String): Pair<Long, Long> = appManager.getEpisodeProgress(episodeId)
    fun saveLastEpisode(seriesId: String, episodePosition: Int, season: String, episode: EpisodesDataModel) =
        appManager.saveLastEpisode(seriesId, episodePosition, season, episode)
    // The live item clicks' check for the ExoPlayer choice.
    fun isExoEnabled(): Boolean = appManager.isPrefFlagSet()
    val userData: UserDataModel? get() = appManager.getUser()

    /**
     * Returns at once in all three cases: a cached guide, a fetch already pending, or a new fetch
     * whose result is posted later. Example: two rows bind stream 101 before its fetch ends. The
     * first starts the job; the second finds 101 in epgPending and gets the same LiveData. Both
     * then see a single postValue.
     */
    fun getEpgLiveData(id: String): LiveData<EPGResponse?> {
        // No value until the guide arrives: an observer added while a row binds is not called back
        // in the middle of the list's layout.
        val liveData = epgLiveData.getOrPut(id) { MutableLiveData<EPGResponse?>() }
        val cached = epgCache[id]
        if (cached != null) {
            // Sets the value only when it differs, so rebinding a row does not notify its
            // observers again with the same guide.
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
            // A null response is still posted, so observers are called back. It is not cached, so
            // the next call for that id fetches again.
            liveData.postValue(response)
            // Removed after the value is posted, so a call made in between still finds the job and
            // does not start a second fetch.
            epgPending.remove(id)
        }
        return liveData
    }

    /**
     * Builds a player_api.php get_short_epg request from the stored host and the stored user's
     * credentials, and returns the data of the client's response.
     */
    suspend fun fetchShortEpg(id: String): EPGResponse? {
        val baseUrl = if (appManager.getHost().contains("http")) {
            appManager.getHost() + "/player_api.php"
        } else {
            "http://" + appManager.getHost() + "/player_api.php"
        }
        val username = appManager.getUser()?.user_info?.username
        val password = appManager.getUser()?.user_info?.password
        // The credentials are URL-encoded as UTF-8. A missing user yields the text "null" from
        // toString, which is encoded like any other value. The stream id is appended without
        // encoding.
        val url = "$baseUrl?username=${URLEncoder.encode(username.toString(), "UTF-8")}&password=${URLEncoder.encode(password.toString(), "UTF-8")}&action=get_short_epg&stream_id=$id"
        return epgRepository.getShortEpg(url, networkStatus).data
    }

    // The keyword list is empty, so no name matches.
    internal fun matchesKeyword(name: String): Boolean {
        val lower = name.lowercase(Locale.ROOT)
        return listOf<String>().any { lower.contains(it) }
    }

    /**
     * Logs in again with the stored session and returns null unless both a stored user and a
     * stored server exist. It uses the current saved account, or builds one from the stored user's
     * credentials, server and host.
     */
    suspend fun validateAccount(
        url: Callback2,
    ): RecoveredAccount? {
        val manager = appManager
        val userModel = manager.getUser() ?: return null
        val serverModel = manager.getServer() ?: return null
        val saveUser = manager.getCurrentUser() ?: SaveUserItem(
            name = userModel.user_info.username,
            userName = userModel.user_info.username,
            password = userModel.user_info.password,
            serverName = serverModel.name,
            serverDetails = serverModel,
            dnsUrl = manager.getHost(),
            providerCode = serverModel.code
        )
        // loginUser gets the callback as url, plus the API client. A null result ends the method
        // before anything is written.
        val result = LoginRepository.INSTANCE.loginUser(saveUser, serverModel, manager.getHost(), url, epgRepository) ?: return null
        manager.currentAccountKey()
        manager.saveLogin(
            saveUser,
            result.account,
            result.session,
            result.provider,
            result.host
        )
        // Because host_change is cleared only after saveLogin, a failed login leaves the flag as
        // it was.
        manager.prefs.edit().putBoolean("host_change", false).apply()
        return result
    }

    /**
     * Runs toggleLiveFavorite in viewModelScope; setFavorite below makes the same call.
     */
    fun toggleFavorite(streamId: StreamItem, add: Boolean) {
        viewModelScope.launch {
            toggleLiveFavorite(streamId, add)
        }
    }

    fun setFavorite(streamId: StreamItem, add: Boolean) = toggleFavorite(streamId, add)

    /** Empties the stored catalogue (every table of the catalogue database), off the main thread. */
    suspend fun clearAll() = withContext(Dispatchers.IO) { recentSource.database.clearAllTables() }

    /** Loads the short guide of the live channel [id] into [epgInfo]. */
    fun loadEpg(id: String, showLoading: Boolean) {
        // Raises isLoading rather than stateData. It then calls the fetchShortEpg overload that
        // takes a string holder (starting empty), the id and the showLoading flag.
        if (showLoading) isLoading.value = true
        viewModelScope.launch { fetchShortEpg(Ref.ObjectRef<String>().apply { element = "" }, id, showLoading) }
    }

    /** Tells [callback], on the main thread, whether the live channel [streamId] is a favourite. */
    fun fetchStreamDetails(streamId: String, callback: (Any?) -> Any?) {
        viewModelScope.launch {
            // The preference read runs on Dispatchers.IO, and the value the callback returns is
            // ignored.
            val favourite = withContext(Dispatchers.IO) { appManager.isLiveFavorite(streamId) }
            callback(favourite)
        }
    }

    /** [fetchStreamDetails], as the TV all-live screen calls it. */
    fun loadStreamDetails(streamId: String, callback: (Any?) -> Any?) = fetchStreamDetails(streamId, callback)

    /**
     * Returns the Job that selectCategory launches.
     */
    fun updateCategory(item: Category, isStrem: Boolean) = selectCategory(item, isStrem)

    /**
     * loginWithUrl forwards to loginWithServer; loginWithHosts and login both forward to
     * loginWithHeaders.
     */
    fun loginWithUrl(context: Context, url: String, serverName: String, serverDetails: ServerDetailsDataModel) =
        loginWithServer(context, url, serverName, serverDetails)

    fun loginWithHosts(context: Context, url: HashMap<String, String>, serverName: String, serverDetails: ServerDetailsDataModel) =
        loginWithHeaders(context, url, serverName, serverDetails)

    fun login(context: Context, url: HashMap<String, String>, serverName: String, serverDetails: ServerDetailsDataModel) =
        loginWithHeaders(context, url, serverName, serverDetails)

    /**
     * Only trims the fields; it leaves status and progress untouched.
     */
    fun resetLoginState() = trimSearchFields()

    /**
     * Passes hidden as the add flag of toggleMovieFavorite. A null item launches a coroutine that
     * does nothing.
     */
    fun setChannelHidden(item: LiveItem?, hidden: Boolean) {
        viewModelScope.launch {
            if (item != null) {
                toggleMovieFavorite(item, hidden)
            }
        }
    }

    /** Keeps a movie the user starts among the watched movies. */
    fun saveRecentMovie(item: LiveItem?) {
        viewModelScope.launch {
            // A null item is skipped; true means add.
            if (item != null) {
                toggleWatchedMovie(item, true)
            }
        }
    }

    /** Adds (or with false removes) the series whose episode the user starts to the favourite series. */
    suspend fun addSeriesToFavorites(item: SeriesItem, add: Boolean) = toggleSeriesFavorite(item, add)

    /**
     * Passes hidden as the add flag of toggleSeriesFavorite; a null item does nothing.
     */
    fun setSeriesHidden(item: SeriesItem?, hidden: Boolean) {
        viewModelScope.launch {
            if (item != null) {
                toggleSeriesFavorite(item, hidden)
            }
        }
    }

    /**
     * Forces a reload (true) of the channels through ContentRepository and lowers stateData once
     * it returns. syncMovies and syncSeries do the same for their lists.
     */
    fun syncChannels() {
        stateData.value = true
        viewModelScope.launch {
            channels.value = sessionStore.loadChannels(true)
            stateData.value = false
        }
    }

    fun syncMovies() {
        stateData.value = true
        viewModelScope.launch {
            movies.value = sessionStore.loadMovies(true)
            stateData.value = false
        }
    }

    fun syncSeries() {
        stateData.value = true
        viewModelScope.launch {
            seriesList.value = sessionStore.loadSeries(true)
            stateData.value = false
        }
    }

    /**
     * Runs in the caller's scope, not viewModelScope, so the load stops when that scope ends.
     * movieList gets the non-forced loadFeatured result.
     */
    fun loadMovies(scope: CoroutineScope, splitSeasonsAndSagas: Boolean) {
        scope.launch { movieList.value = sessionStore.loadFeatured(false) }
    }

    fun loadSeries(scope: CoroutineScope) {
        // In the caller's scope, the non-forced loadCategoryItems result replaces seriesList.
        scope.launch { seriesList.value = sessionStore.loadCategoryItems(false) }
    }

    /**
     * Raises stateData and runs SimpleDataTableFetcher with an empty string holder and the id as
     * text. A null id becomes "null".
     */
    fun loadSeriesById(id: String?) {
        stateData.value = true
        viewModelScope.launch {
            SimpleDataTableFetcher(this@HomeViewModel, Ref.ObjectRef<String>().apply { element = "" }, id.toString())()
        }
    }

    // The phone VLC series player's name for the series details request.
    fun loadSeriesDetails(seriesId: Int, showLoading: Boolean) = loadPage(seriesId, showLoading)

    /**
     * stateData follows showLoading, so passing false also clears a loading state left by earlier
     * work. SeriesInfoFetcher gets the page number, the refresh flag and an empty string holder.
     */
    fun loadPage(page: Int, showLoading: Boolean = true, refresh: Boolean = false) {
        stateData.value = showLoading
        viewModelScope.launch {
            SeriesInfoFetcher.fetch(this@HomeViewModel, Ref.ObjectRef<String>().apply { element = "" }, page, refresh)
        }
    }

    /**
     * Forces sessionStore.refresh and lowers stateData when it returns.
     */
    fun syncEpg() {
        stateData.value = true
        viewModelScope.launch {
            sessionStore.refresh(true)
            stateData.value = false
        }
    }

    /**
     * Raises stateData and calls loadCategories(true). Unlike the other sync methods, it does not
     * lower the flag here.
     */
    fun syncFavorites() {
        stateData.value = true
        viewModelScope.launch {
            loadCategories(true)
        }
    }

    /**
     * Clears the stored tables in a fixed order. The statements of the six DAO holders are cleared
     * one after another, each in its own switch to Dispatchers.IO. Then the StreamSource,
     * SeriesDao, MovieDao and LiveDao statements are cleared in the caller's context. Each step
     * waits for the one before it, so an exception stops the rest.
     */
    suspend fun runSyncPipeline() {
        withContext(Dispatchers.IO) {
            liveStreamSource.dao.statement.clear()
        }
        withContext(Dispatchers.IO) {
            seriesSource.dao.statement.clear()
        }
        withContext(Dispatchers.IO) {
            movieSource.dao.statement.clear()
        }
        withContext(Dispatchers.IO) {
            channelSource.dao.statement.clear()
        }
        withContext(Dispatchers.IO) {
            categorySource.dao.statement.clear()
        }
        withContext(Dispatchers.IO) {
            epgSource.dao.statement.clear()
        }
        userSource.deleteAll.clear()
        settingsSource.statement.clear()
        favoritesSource.statement.clear()
        recentSource.statement.clear()
    }


    /**
     * AccountLoginChecker gets the url as text in a holder, so a null url becomes "null".
     * stateData is raised but not lowered here.
     */
    fun loginWithCode(
        url: String?
    ) {
        stateData.value = true
        viewModelScope.launch {
            AccountLoginChecker.check(Ref.ObjectRef<String>().apply { element = url.toString() }, this@HomeViewModel, appManager)
        }
    }

    /**
     * Loading is shown only when account is true, and queryLiveByCategory receives the same flag.
     */
    fun loadCategory(
        series: String,
        account: Boolean
    ) {
        if (account) {
            stateData.value = true
        }
        viewModelScope.launch {
            queryLiveByCategory(series, account)
        }
    }

    /**
     * A null item does nothing; otherwise VodInfoFetcher gets the item's stream id as an Int and
     * an empty string holder.
     */
    fun loadSeriesDetail(item: LiveItem?) {
        viewModelScope.launch {
            if (item != null) VodInfoFetcher.fetch(this@HomeViewModel, Ref.ObjectRef<String>().apply { element = "" }, item.streamId.toInt())
        }
    }

    /**
     * Writes false to the requires_store_access preference with apply, which returns before the
     * write reaches disk.
     */
    fun clearStoreAccessFlag() {
        appManager.prefs.edit().putBoolean("requires_store_access", false).apply()
    }

    /**
     * Reads the user name in viewModelScope; with a null callback, nothing is called.
     */
    fun collectUser(url: ((String?) -> Unit)?) {
        viewModelScope.launch {
            url?.invoke(localStore.getUserName())
        }
    }

    // The notification screen asks for the server details' refresh under this name.
    fun refreshServerDetails(appManger: UserPrefs) = loginWithAppManager(appManger)

    /**
     * Reads the host once, before the coroutine starts, then replaces it with
     * AccountRepository.resolveHost. That resolved host is what AccountLoginChecker uses, together
     * with the UserPrefs passed in rather than appManager.
     */
    fun loginWithAppManager(
        appManger: UserPrefs,
    ) {
        var cHost = appManger.getHost()
        stateData.value = true
        viewModelScope.launch {
            cHost = localStore.resolveHost(cHost, appManger)
            AccountLoginChecker.check(Ref.ObjectRef<String>().apply { element = cHost }, this@HomeViewModel, appManger)
        }
    }

    /**
     * Runs on Dispatchers.IO. The flag is written through ContentRepository first, then
     * CategoryLoader loads with it, and the returned Job lets a caller wait for it or cancel it.
     */
    fun selectCategory(
        item: Category,
        isStrem: Boolean,
    ) =
        viewModelScope.launch(Dispatchers.IO) {
            sessionStore.setEntryFlag(item.id, item.page, isStrem)
            // and in the cat table, where the hidden screen and the next start read the flag
            CategoryLoader(this@HomeViewModel, item, isStrem).load()
        }

    /**
     * Looks up one stream id in the LiveDao and gives the callback that stream's icon, or null
     * when no row matches.
     */
    fun loadStreamInfo(
        streamId: String,
        callback: ((String?) -> Unit)?
    ) {
        viewModelScope.launch {
            callback?.invoke((recentSource.getByStreamIds(listOf(streamId)) as List<StreamItem>).firstOrNull()?.streamIcon)
        }
    }

    /**
     * Forwards to loadLiveStream, which asks IsMovieFavorite.
     */
    fun refreshMovie(streamId: String, callback: ((Boolean) -> Unit)?) = loadLiveStream(streamId, callback)

    fun loadLiveStream(
        streamId: String,
        callback: ((Boolean) -> Unit)?
    ) {
        // A null callback is replaced by a no-op, so the check still runs.
        viewModelScope.launch {
            IsMovieFavorite(callback ?: {}, this@HomeViewModel, streamId).run()
        }
    }

    fun loadSeriesStreams(
        seriesId: String,
        callback: ((Boolean) -> Unit)?
    ) {
        // Same pattern for series: IsSeriesFavorite reports to the callback, or to a no-op when
        // the callback is null.
        viewModelScope.launch {
            IsSeriesFavorite(callback ?: {}, this@HomeViewModel, seriesId).run()
        }
    }

    companion object {
        // The live players call these through the class, handing over their view model.
        @JvmStatic
        fun syncSeries(viewModel: HomeViewModel) = viewModel.syncFavorites()

        // A category's channels (its id), into the list the players select the launch position in.
        @JvmStatic
        fun loadSeriesById(viewModel: HomeViewModel, id: String?) = viewModel.viewModelScope.launch {
            // A channel's catId is a comma-separated list, and the id must equal one part exactly.
            // Example: catId "3,12" matches id "12" but not "1". A null id matches nothing, so
            // favorites gets an empty list.
            viewModel.favorites.value = (viewModel.recentSource.getAll() as List<StreamItem>).filter { id in it.catId.split(",") }
        }
    }
}
