/*
 * Stores the app's saved accounts, current login, server and host, player settings, and each
 * account's favourites, watched lists and playback positions in one SharedPreferences. Per-account
 * data is keyed by an owner string and is stored in three forms: string sets under prefix plus
 * owner, scalar values under prefix plus owner, "|" and item id, and JSON maps under fixed keys
 * that map each owner to a list of items. The per-account getters and setters get the owner from
 * currentAccountKey. On every call, that method also folds data saved under older owner strings
 * into the current key, once for each pair of owners, and marks each finished pair with a marker
 * key. Writes use apply(), and each change to a JSON map reads, edits and rewrites the whole map.
 */
package app.playback

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import app.model.LiveItem
import app.model.SeriesItem
import app.model.StreamItem
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.data.models.UserDataModel
import com.google.android.gms.internal.measurement.c1
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jalmera.masteriptv.application.Application

/**
 * Holds no state of its own besides a Gson instance, so several instances built over the same
 * SharedPreferences read and write the same data.
 */
class UserPrefs(val prefs: SharedPreferences) {
    // The hidden screen reads the plain preferences under this name.
    val sharedPreferences: SharedPreferences get() = prefs
    /**
     * Static-style forwarders to the instance methods, plus the owner-key rules that the instance
     * methods and account removal share.
     */
    companion object {
        /** The settings screen's form of [clearPlaybackHistory]. */
        fun clearUserPlayback(prefs: UserPrefs) = prefs.clearPlaybackHistory()
        /**
         * Backs setAutoRefresh, isAutoRefresh and isAutoPlayEnabled, so the auto-refresh switch
         * and the series auto-play choice are one stored boolean.
         */
        private const val KEY_AUTO = "auto"
        /**
         * A marker key has the form prefix + target owner + "|" + source owner and records one
         * finished migratePlaylistScope run. removeAccount deletes every marker whose key contains
         * the removed owner.
         */
        private const val KEY_PLAYLIST_SCOPE_MIGRATED_PREFIX = "playlist_scope_migrated_"
        private const val KEY_LAST_SHOWN_TIME = "last_shown_time"
        private const val KEY_IS_REVIEW = "isReview"
        /**
         * clearUserInfo removes this key. saveLogin sets it to false, but only for logins that are
         * not direct-URL logins.
         */
        private const val KEY_REQUIRE_RECOVER = "requires_store_access"
        /**
         * Holds the owner key that the unscoped legacy progress keys belong to. currentAccountKey
         * writes it once, migratePlaylistScope moves it to a new owner, and clearPlaybackHistory
         * overwrites it with "cleared". readProgress and getLastEpisodePosition migrate legacy
         * keys only for the owner stored here.
         */
        private const val KEY_LEGACY_PLAYBACK_OWNER = "legacy_playback_owner"
        private const val KEY_RECOVER_PHONE = "phone"
        private const val KEY_RECOVER_EMAIL = "email"
        private const val KEY_RECOVER_NAME = "name"
        private const val KEY_USERS = "users"
        private const val KEY_CURRENT_USER = "current_user"
        private const val KEY_USER = "user"
        private const val KEY_SERVER = "SERVER"
        private const val KEY_HOST = "host"
        private const val KEY_PREF_FLAG = ""
        private const val KEY_AUTO_REFRESH = "autoRefresh"
        private const val KEY_ALLOW_DOWNLOAD = "allowDownload"
        private const val KEY_LIVE_PLAYER = "livePlayer"
        private const val KEY_FAV_LIVES = ""
        /**
         * The watched-movie and watched-series prefixes form string-set keys as prefix + trimmed
         * owner, with no "|" and no item id.
         */
        private const val KEY_WATCHED_MOVIES = "watched_movies_"
        private const val KEY_WATCHED_SERIES = "watched_series_"
        /**
         * These prefixes, and the episode prefixes below, form scalar keys as prefix + owner + "|"
         * + id. For example, owner "A" and movie "42" give "movie_progress_A|42".
         */
        private const val KEY_MOVIE_PROGRESS_PREFIX = "movie_progress_"
        private const val KEY_MOVIE_DURATION_PREFIX = "movie_duration_"
        /**
         * Each MAP_ key holds one JSON object from owner key to an array of serialized items. The
         * readers below parse it, and the save helpers rewrite it whole.
         */
        private const val MAP_FAV_LIVE_OBJECTS = "fav_live_objects_map"
        private const val MAP_WATCHED_LIVE_OBJECTS = "watched_live_objects_map"
        private const val MAP_FAV_MOVIES_OBJECTS = "fav_movies_objects_map"
        private const val MAP_WATCHED_MOVIES_OBJECTS = "watched_movies_objects_map"
        private const val MAP_FAV_SERIES_OBJECTS = "fav_series_objects_map"
        private const val MAP_WATCHED_SERIES_OBJECTS = "watched_series_objects_map"
        private const val EPISODE_PROGRESS_PREFIX = "episode_position_"
        private const val EPISODE_DURATION_PREFIX = "episode_duration_"
        private const val LAST_EPISODE_PROGRESS_PREFIX = "last_episode_position_data_"
        /**
         * The legacy key is this prefix plus the series id, with no owner. getLastEpisodePosition
         * reads it and moves its value to the scoped key.
         */
        private const val LEGACY_EPISODE_PROGRESS_PREFIX = "last_episode_position_"
        private const val LAST_EPISODE_DATA_PREFIX = "last_episode_data_"
        private const val LAST_EPISODE_SEASON_PREFIX = "last_episode_season_data_"
        private const val DEFAULT_HOST = "0.0"
        private const val LOCAL_HOST = "http://${DEFAULT_HOST}"
        /**
         * Used when no current user is saved or when no key can be built from the account. Every
         * account that falls back here shares one set of favourites and progress.
         */
        private const val DEFAULT_ACCOUNT_KEY = "default"
        /**
         * Stripped from the end of every stored host, so the host keeps only the base URL.
         */
        private const val PLAYER_API_PATH = "/player_api.php"
        /**
         * getAutoRefresh, refreshInterval and selectedOption return this value while
         * KEY_AUTO_REFRESH has never been written.
         */
        private const val DEFAULT_AUTO_REFRESH_INTERVAL = "3"
        /**
         * Keys under these prefixes are whole per-owner string sets. Migration merges and deletes
         * them as single keys, and removeAccount deletes them as single keys.
         */
        private val accountPlaybackScopePrefixes = listOf(KEY_WATCHED_MOVIES, KEY_WATCHED_SERIES)
        /**
         * Keys under these prefixes carry an item id after "owner|". Migration and removal find
         * them by scanning all keys for prefix + owner + "|". The legacy unscoped episode prefix
         * is not in this list.
         */
        private val accountPlaybackPrefixes = listOf(
            KEY_MOVIE_PROGRESS_PREFIX, KEY_MOVIE_DURATION_PREFIX, EPISODE_PROGRESS_PREFIX, EPISODE_DURATION_PREFIX,
            LAST_EPISODE_DATA_PREFIX, LAST_EPISODE_PROGRESS_PREFIX, LAST_EPISODE_SEASON_PREFIX,
        )

        /**
         * The Java-callable name for accountKey. It returns the same owner string.
         */
        @JvmStatic
        fun userKey(item: SaveUserItem): String = accountKey(item)

        // The live players reach these through the class, handing over the preferences.
        fun setMoviePosition(prefs: UserPrefs, movieId: String, timeMs: Long) = prefs.setMoviePosition(movieId, timeMs)
        fun getFavoriteLives(prefs: UserPrefs): List<StreamItem> = prefs.getFavoriteLives()
        fun isLiveFavorite(prefs: UserPrefs, liveId: String): Boolean = prefs.isLiveFavorite(liveId)
        fun setLiveFavorite(prefs: UserPrefs, live: StreamItem, isFav: Boolean) = prefs.setLiveFavorite(live, isFav)

        /**
         * Builds the owner key for a saved account. removeAccount and saveLogin use it to reach
         * the same data that currentAccountKey reaches for the logged-in account, so the two
         * derivations must stay in step. For a direct-URL login, the trimmed dnsUrl takes the
         * place of serverName. A dnsUrl that is null or blank falls back to serverName.
         */
        fun accountKey(item: SaveUserItem): String {
            val servicePart = if (item.directUrlLogin) {
                item.dnsUrl?.trim()?.takeIf { it.isNotEmpty() } ?: item.serverName
            } else {
                item.serverName
            }
            // When c1.n returns null, every such account maps to DEFAULT_ACCOUNT_KEY.
            return c1.n(servicePart, item.userName) ?: DEFAULT_ACCOUNT_KEY
        }

        /** A key scoped to one account, as the playback progress keys are: "prefix" + owner + "|" + id. */
        @JvmStatic
        fun scopedKey(prefix: String, itemId: String, owner: String): String = "$prefix$owner|$itemId"

        /** [UserPrefs.clearUserInfo] on the given preferences, in the form the settings dispatcher calls it. */
        @JvmStatic
        fun clearUserInfo(prefs: UserPrefs) = prefs.clearUserInfo()

        // The home loader's static forms of the lists below.
        fun watchedMovies(prefs: UserPrefs): List<LiveItem> = prefs.getWatchedMovies()
        fun watchedSeries(prefs: UserPrefs): List<SeriesItem> = prefs.getWatchedSeries()
        fun favoriteMovies(prefs: UserPrefs): List<LiveItem> = prefs.getFavoriteMovies()
        fun favoriteSeries(prefs: UserPrefs): List<SeriesItem> = prefs.getFavoriteSeries()
        fun setSeriesWatched(prefs: UserPrefs, series: SeriesItem, watched: Boolean) = prefs.setSeriesWatched(series, watched)
    }

    /**
     * One shared Gson instance serializes the user lists, session and server objects, and the
     * per-owner item maps.
     */
    private val gson = Gson()

    /**
     * A single boolean that setExoPlayer, setUseHardwareDecoder and setUseBuiltInPlayer all write,
     * and that useExoPlayer, isExoPlayerEnabled, isExoPlayer and useDefaultPlayer all read.
     * Changing one of these settings changes all of them.
     */
    fun setPrefFlag(value: Boolean) = prefs.edit().putBoolean(KEY_PREF_FLAG, value).apply()
    /**
     * Reads true until the flag is first written.
     */
    fun isPrefFlagSet(): Boolean = prefs.getBoolean(KEY_PREF_FLAG, true)
    /** [isPrefFlagSet]: whether live channels play in ExoPlayer (else VLC). */
    fun useExoPlayer(): Boolean = isPrefFlagSet()
    // The TV settings items read plain keys and the refresh choice under these names.
    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)
    /**
     * Returns the stored interval string, which is DEFAULT_AUTO_REFRESH_INTERVAL when it was never
     * set.
     */
    fun refreshInterval(): String? = getAutoRefresh()
    /** An editor of the underlying preferences, for the keys the dispatchers write directly. */
    fun edit(): SharedPreferences.Editor = prefs.edit()
    /**
     * Reads the same shared flag as useExoPlayer.
     */
    fun isExoPlayerEnabled(): Boolean = isPrefFlagSet()

    fun setAutoRefresh(isChecked: Boolean) =
        prefs.edit().putBoolean(KEY_AUTO, isChecked).apply()

    /**
     * Defaults to true when the key is absent.
     */
    fun isAutoRefresh(): Boolean = prefs.getBoolean(KEY_AUTO, true)

    /**
     * Stores the current wall-clock time in milliseconds since the epoch.
     */
    fun saveLastShownTime() {
        prefs.edit().putLong(KEY_LAST_SHOWN_TIME, System.currentTimeMillis()).apply()
    }

    /**
     * Reads false unless another part of the app stored the flag. isDemo returns the same value.
     */
    fun isReview(): Boolean = prefs.getBoolean(KEY_IS_REVIEW, false)

    /** Whether the TV details screen shows the series cover instead of its backdrop; off unless set. */
    fun useCoverAsBackground(): Boolean = prefs.getBoolean("use_cover_as_background", false)

    /**
     * Replaces the whole stored list with a JSON array. Callers must pass every account they want
     * to keep.
     */
    fun setUsers(usersList: ArrayList<SaveUserItem>) {
        prefs.edit().putString(KEY_USERS, gson.toJson(usersList)).apply()
    }

    /**
     * Returns an empty list when the key is missing or empty. Malformed JSON is not caught here,
     * so Gson's exception reaches the caller. The returned asList() view is backed by the parsed
     * array and is fixed-size.
     */
    fun getUsers(): List<SaveUserItem> {
        return if (prefs.getString(KEY_USERS, "")?.isNotEmpty() == true) {
            val json = prefs.getString(KEY_USERS, "")
            val usersArray = gson.fromJson(json, Array<SaveUserItem>::class.java)
            usersArray.asList()
        } else {
            ArrayList()
        }
    }

    fun setCurrentUser(users: SaveUserItem) {
        prefs.edit().putString(KEY_CURRENT_USER, gson.toJson(users)).apply()
    }

    /**
     * With no current user saved, the string is empty and Gson returns null for empty input, so
     * the result is null.
     */
    fun getCurrentUser(): SaveUserItem? {
        val json = prefs.getString(KEY_CURRENT_USER, "")
        return gson.fromJson(json, SaveUserItem::class.java)
    }

    /**
     * Picks a host for an account in this order. First comes the stored host, but only when the
     * account is the current one and the stored host is neither blank nor LOCAL_HOST; an unset
     * host reads back as LOCAL_HOST, so that value means none was saved. Next comes the account's
     * non-blank dnsUrl, then the first value in its server details' hosts map. If none of these
     * exists, it returns "".
     */
    fun getAccountHost(account: SaveUserItem): String {
        val current = getCurrentUser()
        if (current != null && accountKey(current) == accountKey(account)) {
            val storedHost = getHost().takeUnless { it.isBlank() || it == LOCAL_HOST }
            if (storedHost != null) return storedHost
        }
        account.dnsUrl?.takeUnless { it.isBlank() }?.let { return it }
        // Which host counts as "first" depends on the iteration order of the deserialized map.
        return account.serverDetails?.hosts?.values?.firstOrNull() ?: ""
    }

    fun setUser(user: UserDataModel) {
        prefs.edit().putString(KEY_USER, gson.toJson(user)).apply()
    }

    /**
     * An empty or missing value makes Gson return null, so the result is null.
     */
    fun getUser(): UserDataModel? {
        val json = prefs.getString(KEY_USER, "")
        return json?.let { gson.fromJson(it, UserDataModel::class.java) }
    }

    fun getServerDetails(): ServerDetailsDataModel? = getServer()

    /** The name of the logged-in account's playlist (its server name); empty when none is saved. */
    fun playlistName(): String = getCurrentUser()?.serverName.orEmpty()

    // The names the login screens and option sheets give these settings.
    @get:JvmName("storedServerDetails")
    val serverDetails: ServerDetailsDataModel? get() = getServerDetails()
    fun serverDetails(): ServerDetailsDataModel? = getServer()
    /**
     * True only when information.isCode is exactly "yes". A missing server or missing information
     * gives false.
     */
    val isHostOnly: Boolean get() = getServerDetails()?.information?.isCode == "yes"
    fun isHostLogin(): Boolean = isHostOnly
    fun getSavedUsers(): List<SaveUserItem> = getUsers()
    /**
     * Copies into an ArrayList because setUsers takes that type.
     */
    fun saveUsers(users: List<SaveUserItem>) = setUsers(ArrayList(users))
    @get:JvmName("savedUsers")
    val users: List<SaveUserItem> get() = getUsers()
    /**
     * Like clearSession, this removes only the session and recovery keys. The saved accounts,
     * current user, server and host stay stored.
     */
    fun logout() = clearUserInfo()
    fun setDownloadEnabled(enabled: Boolean) = setAllowDownload(enabled)
    fun clearSession() = clearUserInfo()
    val streamFormat: String get() = getStream()
    fun setStreamFormat(format: String) = setStream(format)
    val player: String get() = getLivePlayer()
    fun setPlayer(player: String) = setLivePlayer(player)
    val isExoPlayer: Boolean get() = isPrefFlagSet()
    fun setExoPlayer(value: Boolean) = setPrefFlag(value)
    /**
     * Writes the same shared flag as setExoPlayer.
     */
    fun setUseHardwareDecoder(value: Boolean) = setPrefFlag(value)
    fun setUseBuiltInPlayer(value: Boolean) = setPrefFlag(value)
    fun setPlayerEngine(engine: String) = setLivePlayer(engine)
    fun useDefaultPlayer(): Boolean = isPrefFlagSet()
    /**
     * Returns the pair as position then duration, both in milliseconds and both 0 when unknown.
     */
    fun getPlaybackProgress(movieId: String): Pair<Long, Long> = getMovieProgress(movieId)
    fun getSelectedServer(): ServerDetailsDataModel? = getServer()
    val preferences: SharedPreferences get() = prefs
    fun getProgress(episodeId: String): Pair<Long, Long> = getEpisodeProgress(episodeId)
    fun isDemo(): Boolean = isReview()
    fun getResumePosition(movieId: String): Long = getMoviePosition(movieId)
    fun currentPlaybackOwner(): String = currentAccountKey()
    @get:JvmName("currentUserData")
    val user: UserDataModel? get() = getUser()
    @get:JvmName("currentServer")
    val server: ServerDetailsDataModel? get() = getServer()
    /**
     * Delegates to the companion rule, so the instance form and the static form return the same
     * owner string for any account.
     */
    @JvmName("accountKeyOf")
    fun accountKey(item: SaveUserItem): String = Companion.accountKey(item)
    val selectedOption: String? get() = getAutoRefresh()
    // The screens ask for the selected server and the saved (current) user under these names.
    fun getSavedUser(): SaveUserItem? = getCurrentUser()
    fun getUserData(): UserDataModel? = getUser()
    @get:JvmName("currentUserValue") val currentUser: SaveUserItem? get() = getCurrentUser()
    @get:JvmName("currentServerValue") val currentServer: ServerDetailsDataModel? get() = getServer()
    @get:JvmName("selectedServerValue") val selectedServer: ServerDetailsDataModel? get() = getServer()

    /**
     * Like getUser, this yields null when no server was saved, because Gson returns null for an
     * empty string.
     */
    fun getServer(): ServerDetailsDataModel? {
        val json = prefs.getString(KEY_SERVER, "")
        return json?.let { gson.fromJson(it, ServerDetailsDataModel::class.java) }
    }

    fun setHost(host: String) {
        val baseUrl = host.trim().trimEnd('/')
        val normalizedBaseUrl = when {
            baseUrl.isEmpty() -> ""
            baseUrl.startsWith("http://", ignoreCase = true) -> baseUrl
            baseUrl.startsWith("https://", ignoreCase = true) -> baseUrl
            else -> "http://$baseUrl"
        }
        val apiHost = normalizedBaseUrl
            .removeSuffix(PLAYER_API_PATH)
            .trimEnd('/')
        prefs.edit().putString(KEY_HOST, apiHost).apply()
    }

    /**
     * Applies the same normalization as setHost, so a host written through edit() or saveLogin
     * reads back in the same form. A missing key yields DEFAULT_HOST, which becomes LOCAL_HOST. A
     * stored empty string stays "".
     */
    fun getHost(): String {
        val storedHost = prefs.getString(KEY_HOST, DEFAULT_HOST).orEmpty().trim().trimEnd('/')
        val normalizedHost = when {
            storedHost.isEmpty() -> ""
            storedHost.startsWith("http://", ignoreCase = true) ||
                storedHost.startsWith("https://", ignoreCase = true) -> storedHost
            else -> "http://$storedHost"
        }.removeSuffix(PLAYER_API_PATH).trimEnd('/')
        return normalizedHost
    }

    /**
     * Despite the parameter name, this stores the stream format under "stream". getStream and
     * streamFormat read it back.
     */
    fun setStream(host: String) {
        prefs.edit().putString("stream", host).apply()
    }

    fun getStream(): String {
        return prefs.getString("stream", "").toString()
    }

    /**
     * The match includes the "|" after the owner, so owner "a" does not remove keys of owner "ab".
     * Matching keys are collected first and then removed in one editor, so the key set is not
     * changed while it is being iterated.
     */
    fun removeKeysWithPrefix(prefix: String, owner: String) {
        val exactPrefix = "$prefix$owner|"
        prefs.edit().also { editor ->
            val matchingKeys = mutableListOf<String>()
            prefs.all.keys.forEach { key ->
                if (key.startsWith(exactPrefix, ignoreCase = false)) {
                    matchingKeys.add(key)
                }
            }
            matchingKeys.forEach { key -> editor.remove(key) }
            editor.apply()
        }
    }

    /**
     * Forms the string-set keys. The owner is trimmed here, while composeAccountScopedKey does not
     * trim it, so an owner with surrounding spaces produces different set keys and scalar keys.
     */
    private fun accountScopedKey(prefix: String, owner: String): String {
        return "$prefix${owner.trim()}"
    }

    /**
     * Uses the same layout as the companion's scopedKey, so keys built in either place match.
     */
    private fun composeAccountScopedKey(prefix: String, itemId: String, owner: String): String {
        return "$prefix$owner|$itemId"
    }

    fun setAutoRefreshInterval(auto: String) {
        prefs.edit().putString(KEY_AUTO_REFRESH, auto).apply()
    }

    fun getAutoRefresh(): String? {
        return prefs.getString(KEY_AUTO_REFRESH, DEFAULT_AUTO_REFRESH_INTERVAL)
    }

    fun setLivePlayer(livePlayer: String) {
        prefs.edit().putString(KEY_LIVE_PLAYER, livePlayer).apply()
    }

    fun getLivePlayer(): String {
        return prefs.getString(KEY_LIVE_PLAYER, "") ?: if (isPrefFlagSet()) "" else ""
    }

    fun getPlayerType(): String = getLivePlayer()

    fun selectedPlayer(): String = getLivePlayer()

    /**
     * Stores the flag that saveLogin also writes for logins that are not direct-URL logins.
     */
    fun setAllowDownload(isPremium: Boolean) {
        prefs.edit().putBoolean(KEY_ALLOW_DOWNLOAD, isPremium).apply()
    }

    /**
     * Appends to the stored series list without checking for duplicates and rewrites the whole
     * JSON array.
     */
    fun addSeries(series: SeriesDetailsResponse) {
        val list = getSeriesList()
        list.add(series)
        prefs.edit().putString("SERIES_", gson.toJson(list)).apply()
    }

    /**
     * Returns a fresh mutable copy, or an empty list when nothing is stored. Changing the result
     * does not change the stored data until it is saved again.
     */
    fun getSeriesList(): ArrayList<SeriesDetailsResponse> {
        if (prefs.getString("SERIES_", null) == null)
            return ArrayList()
        val json = prefs.getString("SERIES_", null)
        val usersArray = gson.fromJson(json, Array<SeriesDetailsResponse>::class.java)
        return usersArray.asList().toMutableList() as ArrayList<SeriesDetailsResponse>
    }

    /**
     * Deletes all per-account data of the given account. This covers its watched string sets,
     * every "|"-scoped progress and last-episode key, the migration markers that mention its key,
     * and its entry in each of the six JSON maps. The saved accounts list, the current user and
     * the legacy-owner key are left unchanged.
     */
    fun removeAccount(user: SaveUserItem) {
        val ownerKey = accountKey(user)
        prefs.edit().also { editor ->
            accountPlaybackScopePrefixes.forEach { prefix ->
                editor.remove(accountScopedKey(prefix, ownerKey))
            }
            val matchingKeys = mutableListOf<String>()
            // The marker test is a plain substring check on the owner key, unlike the exact prefix
            // + owner + "|" test used for the progress keys.
            prefs.all.keys.forEach { key ->
                val shouldRemove = accountPlaybackPrefixes.any { prefix ->
                    key.startsWith("$prefix$ownerKey|", ignoreCase = false)
                } || (
                    key.startsWith(KEY_PLAYLIST_SCOPE_MIGRATED_PREFIX) &&
                        key.contains(ownerKey)
                    )
                if (shouldRemove) {
                    matchingKeys.add(key)
                }
            }
            matchingKeys.forEach { key -> editor.remove(key) }
            editor.apply()
        }

        // Each of the six maps is read and rewritten even when the owner has no entry in it.
        val favoriteMovies = readFavoriteMovieMap(MAP_FAV_MOVIES_OBJECTS)
        favoriteMovies.remove(ownerKey)
        saveFavoriteMovieMap(favoriteMovies, MAP_FAV_MOVIES_OBJECTS)
        val watchedMovies = readFavoriteMovieMap(MAP_WATCHED_MOVIES_OBJECTS)
        watchedMovies.remove(ownerKey)
        saveFavoriteMovieMap(watchedMovies, MAP_WATCHED_MOVIES_OBJECTS)
        val favoriteSeries = readFavoriteSeriesMap(MAP_FAV_SERIES_OBJECTS)
        favoriteSeries.remove(ownerKey)
        saveFavoriteSeriesMap(favoriteSeries, MAP_FAV_SERIES_OBJECTS)
        val watchedSeries = readFavoriteSeriesMap(MAP_WATCHED_SERIES_OBJECTS)
        watchedSeries.remove(ownerKey)
        saveFavoriteSeriesMap(watchedSeries, MAP_WATCHED_SERIES_OBJECTS)
        val favoriteLives = readFavoriteLiveMap(MAP_FAV_LIVE_OBJECTS)
        favoriteLives.remove(ownerKey)
        saveFavoriteLiveMap(favoriteLives, MAP_FAV_LIVE_OBJECTS)
        val watchedLives = readFavoriteLiveMap(MAP_WATCHED_LIVE_OBJECTS)
        watchedLives.remove(ownerKey)
        saveFavoriteLiveMap(watchedLives, MAP_WATCHED_LIVE_OBJECTS)
    }

    /**
     * Clears only the current account's watched history and playback state: the watched movie and
     * series sets and maps, movie and episode positions and durations, and last-episode records.
     * Favourites and the watched live-channel map are kept.
     */
    fun clearPlaybackHistory() {
        val ownerKey = currentAccountKey()
        prefs.edit().remove(accountScopedKey(KEY_WATCHED_MOVIES, ownerKey)).apply()
        val watchedMovies = readFavoriteMovieMap(MAP_WATCHED_MOVIES_OBJECTS)
        // The map is rewritten only when the owner actually had an entry in it.
        if (watchedMovies.remove(ownerKey) != null) {
            saveFavoriteMovieMap(watchedMovies, MAP_WATCHED_MOVIES_OBJECTS)
        }
        removeKeysWithPrefix(KEY_MOVIE_PROGRESS_PREFIX, ownerKey)
        removeKeysWithPrefix(KEY_MOVIE_DURATION_PREFIX, ownerKey)
        prefs.edit().remove(accountScopedKey(KEY_WATCHED_SERIES, ownerKey)).apply()
        val watchedSeries = readFavoriteSeriesMap(MAP_WATCHED_SERIES_OBJECTS)
        if (watchedSeries.remove(ownerKey) != null) {
            saveFavoriteSeriesMap(watchedSeries, MAP_WATCHED_SERIES_OBJECTS)
        }
        removeKeysWithPrefix(EPISODE_PROGRESS_PREFIX, ownerKey)
        removeKeysWithPrefix(EPISODE_DURATION_PREFIX, ownerKey)
        removeKeysWithPrefix(LAST_EPISODE_DATA_PREFIX, ownerKey)
        removeKeysWithPrefix(LAST_EPISODE_PROGRESS_PREFIX, ownerKey)
        removeKeysWithPrefix(LAST_EPISODE_SEASON_PREFIX, ownerKey)
        // Legacy unscoped progress keys no longer belong to this account
        if (prefs.getString(KEY_LEGACY_PLAYBACK_OWNER, null) == ownerKey) {
            // After this, the legacy owner no longer equals this account, so readProgress and
            // getLastEpisodePosition stop moving legacy values into it. Because the key still
            // exists, currentAccountKey does not write it again.
            prefs.edit().putString(KEY_LEGACY_PLAYBACK_OWNER, "cleared").apply()
        }
    }

    // The saved theme ("light", else dark), applied as app.di3.BaseActivity does at start.
    fun applyTheme() {
        // Any stored value other than "light", including a missing one, selects dark mode.
        val light = prefs.getString("theme", "dark") == "light"
        AppCompatDelegate.setDefaultNightMode(if (light) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES)
        Application.theme = if (light) "light" else "dark"
    }

    /**
     * Removes the session and the recovery details with five separate editors, each applied on its
     * own.
     */
    fun clearUserInfo() {
        prefs.edit().remove(KEY_USER).apply()
        prefs.edit().remove(KEY_REQUIRE_RECOVER).apply()
        prefs.edit().remove(KEY_RECOVER_PHONE).apply()
        prefs.edit().remove(KEY_RECOVER_EMAIL).apply()
        prefs.edit().remove(KEY_RECOVER_NAME).apply()
    }

    // --- STRING SETS via prefs KEYS as-is ---
    fun getStringSet(key: String): MutableSet<String> =
        prefs.getStringSet(key, emptySet())?.toMutableSet() ?: mutableSetOf()

    /**
     * Works on a mutable copy of the stored set and writes that copy back, so the instance
     * returned by SharedPreferences is never changed in place. A null or blank id does nothing.
     */
    fun addToSet(prefix: String, owner: String, itemId: String?) {
        val id = itemId?.takeUnless { it.isBlank() } ?: return
        val  scopedKey = accountScopedKey(prefix, owner)
        val s = getStringSet(scopedKey)
        s.add(id)
        prefs.edit().putStringSet(scopedKey, s).apply()
    }

    fun removeFromSet(prefix: String, owner: String, itemId: String?) {
        val id = itemId?.takeUnless { it.isBlank() } ?: return
        val  scopedKey = accountScopedKey(prefix, owner)
        val s = getStringSet(scopedKey)
        s.remove(id)
        prefs.edit().putStringSet(scopedKey, s).apply()
    }

    /**
     * A null or blank id is reported as not contained.
     */
    fun containsValue(prefix: String, owner: String, itemId: String?): Boolean {
        val id = itemId?.takeUnless { it.isBlank() } ?: return false
        return getStringSet(accountScopedKey(prefix, owner)).contains(id)
    }

    /**
     * Returns the logged-in account's owner key, computed the same way as accountKey. Before
     * returning, it migrates data stored under the older owner strings built from the user name,
     * server name, password and provider code into this key, using migratePlaylistScope. Each pair
     * is migrated only once, but the marker checks run on every per-account read and write. The
     * method is synchronized on this instance, so two threads using it cannot run migrations at
     * the same time.
     */
    @Synchronized
    fun currentAccountKey(): String {
        val user = getCurrentUser() ?: return DEFAULT_ACCOUNT_KEY
        val servicePart = if (user.directUrlLogin) {
            user.dnsUrl?.trim()?.takeIf { it.isNotEmpty() } ?: user.serverName
        } else {
            user.serverName
        }
        val stableKey = c1.n(servicePart, user.userName) ?: return DEFAULT_ACCOUNT_KEY
        migratePlaylistScope(user.userName, stableKey)
        // For a login that is not a direct-URL login, this owner equals stableKey, and
        // migratePlaylistScope returns without doing anything.
        c1.n(user.serverName, user.userName)?.let { migratePlaylistScope(it, stableKey) }
        c1.u(user.serverName, user.userName, user.password)?.let { migratePlaylistScope(it, stableKey) }
        // Provider-code owners are tried only when a non-blank provider code is saved.
        user.providerCode?.trim()?.takeIf { it.isNotEmpty() }?.let { providerCode ->
            c1.n(providerCode, user.userName)
                ?.takeIf { it != stableKey }
                ?.let { migratePlaylistScope(it, stableKey) }
        }
        user.providerCode?.trim()?.takeIf { it.isNotEmpty() }?.let { providerCode ->
            c1.u(providerCode, user.userName, user.password)?.let { migratePlaylistScope(it, stableKey) }
        }
        // The first account resolved after the legacy-owner key is missing claims the unscoped
        // legacy progress keys.
        if (!prefs.contains(KEY_LEGACY_PLAYBACK_OWNER)) {
            prefs.edit().putString(KEY_LEGACY_PLAYBACK_OWNER, stableKey).apply()
        }
        return stableKey
    }

    /**
     * Saves a successful login in one editor. It writes the updated accounts list, the current
     * user, the session, the server details and the normalized host together, using the same host
     * rules as setHost. For logins that are not direct-URL logins, it also resets the recovery
     * flag and stores whether downloads are allowed. Downloads are allowed unless allowDownload is
     * false or information.download is empty; missing information counts as allowed.
     */
    @Synchronized
    fun saveLogin(
        old: SaveUserItem,
        refreshed: SaveUserItem,
        session: UserDataModel,
        provider: ServerDetailsDataModel,
        host: String
    ) {
        val previousKey = accountKey(old)
        // Every saved account whose key matches the old account's key is replaced by the refreshed
        // one. The others keep their positions.
        val saveList = getUsers().map { if (accountKey(it) == previousKey) refreshed else it }.toMutableList()
        // When the old account was not in the saved list, the refreshed account is appended at the
        // end.
        if (saveList.none { accountKey(it) == previousKey }) {
            saveList.add(refreshed)
        }
        prefs.edit()
            .putString(KEY_USERS, gson.toJson(saveList))
            .putString(KEY_CURRENT_USER, gson.toJson(refreshed))
            .putString(KEY_USER, gson.toJson(session))
            .putString(KEY_SERVER, gson.toJson(provider))
            .putString(
                KEY_HOST,
                host.trim()
                    .trimEnd('/')
                    .let { baseUrl ->
                        when {
                            baseUrl.isEmpty() -> ""
                            baseUrl.startsWith("http://", ignoreCase = true) -> baseUrl
                            baseUrl.startsWith("https://", ignoreCase = true) -> baseUrl
                            else -> "http://$baseUrl"
                        }
                    }
                    .removeSuffix(PLAYER_API_PATH)
                    .trimEnd('/')
            ).also { editor ->
                if (!old.directUrlLogin) {
                    editor.putBoolean(KEY_REQUIRE_RECOVER, false)
                        .putBoolean(
                            KEY_ALLOW_DOWNLOAD,
                            provider.allowDownload != false && provider.information?.download != ""
                        )
                }
            }.apply()
    }

    /**
     * Moves one source owner's data into the target owner. String sets are merged as a union. Map
     * entries are merged, and on a duplicate id the target's item wins. A scalar key is copied to
     * the target only when the target lacks that key, and the source key is always removed. For
     * example, with source OLD and target NEW, "movie_progress_OLD|42" becomes
     * "movie_progress_NEW|42".
     */
    private fun migratePlaylistScope(sourceOwner: String, targetOwner: String) {
        val source = sourceOwner.trim()
        // A blank source, or a source equal to the target, has nothing to move.
        if (source.isEmpty() || source == targetOwner) return

        val markerKey = "$KEY_PLAYLIST_SCOPE_MIGRATED_PREFIX$targetOwner|$source"
        // A set marker means this pair was already migrated, so later calls return here.
        if (prefs.getBoolean(markerKey, false)) return

        val editor = prefs.edit()
        accountPlaybackScopePrefixes.forEach { prefix ->
            val sourceKey = accountScopedKey(prefix, source)
            // Prefixes with no stored set for the source are skipped, so no empty target set is
            // created.
            if (!prefs.contains(sourceKey)) return@forEach

            val targetKey = accountScopedKey(prefix, targetOwner)
            val targetValues = getStringSet(targetKey)
            targetValues.addAll(getStringSet(sourceKey))
            editor.putStringSet(targetKey, targetValues)
            editor.remove(sourceKey)
        }
        editor.apply()

        migrateFavoriteMovieMap(MAP_FAV_MOVIES_OBJECTS, source, targetOwner)
        migrateFavoriteMovieMap(MAP_WATCHED_MOVIES_OBJECTS, source, targetOwner)
        migrateFavoriteSeriesMap(MAP_FAV_SERIES_OBJECTS, source, targetOwner)
        migrateFavoriteSeriesMap(MAP_WATCHED_SERIES_OBJECTS, source, targetOwner)
        migrateFavoriteLiveMap(MAP_FAV_LIVE_OBJECTS, source, targetOwner)
        migrateFavoriteLiveMap(MAP_WATCHED_LIVE_OBJECTS, source, targetOwner)

        val playbackEditor = prefs.edit()
        // Iterates a snapshot of all keys. The removals and copies in playbackEditor take effect
        // only when it is applied below.
        prefs.all.forEach { (key, value) ->
            val matchingPrefix = accountPlaybackPrefixes.firstOrNull { prefix ->
                key.startsWith("$prefix$source|")
            } ?: return@forEach

            val targetKey = "$matchingPrefix$targetOwner|${key.substring("$matchingPrefix$source|".length)}"
            // When the target already has this key, its value is kept and only the source key is
            // removed.
            if (!prefs.contains(targetKey)) {
                when (value) {
                    is String -> playbackEditor.putString(targetKey, value)
                    is Int -> playbackEditor.putInt(targetKey, value)
                    is Long -> playbackEditor.putLong(targetKey, value)
                    is Float -> playbackEditor.putFloat(targetKey, value)
                    is Boolean -> playbackEditor.putBoolean(targetKey, value)
                    is Set<*> -> playbackEditor.putStringSet(
                        targetKey,
                        value.filterIsInstance<String>().toSet()
                    )
                }
            }
            playbackEditor.remove(key)
        }

        // When the legacy keys belong to the source owner, the claim moves to the target owner as
        // well.
        if (prefs.getString(KEY_LEGACY_PLAYBACK_OWNER, null) == source) {
            playbackEditor.putString(KEY_LEGACY_PLAYBACK_OWNER, targetOwner)
        }
        playbackEditor.apply()
        // The marker is written only after all the editors above have been applied, so a run that
        // stops earlier is repeated on the next call.
        prefs.edit().putBoolean(markerKey, true).apply()
    }

    /**
     * Read only from the JSON map. setLiveFavorite uses a string set alongside its map, but series
     * favourites use no set.
     */
    fun getFavoriteSeries(): List<SeriesItem> {
        val ownerKey = currentAccountKey()
        return readFavoriteSeriesMap(MAP_FAV_SERIES_OBJECTS)[ownerKey].orEmpty()
    }

    /**
     * Updates both the watched string set and the watched series map. A blank series id changes
     * neither.
     */
    fun setSeriesWatched(series: SeriesItem, watched: Boolean) {
        val ownerKey = currentAccountKey()
        val id = series.seriesId.takeUnless { it.isBlank() } ?: return
        if (watched) {
            addToSet(KEY_WATCHED_SERIES, ownerKey, id)
        } else {
            removeFromSet(KEY_WATCHED_SERIES, ownerKey, id)
        }
        if (watched) {
            upsertSeriesEntry(MAP_WATCHED_SERIES_OBJECTS, ownerKey, series)
        } else {
            removeSeriesEntry(MAP_WATCHED_SERIES_OBJECTS, ownerKey, id)
        }
    }

    /**
     * Returns the current owner's list from the watched series map in stored order, or an empty
     * list.
     */
    fun getWatchedSeries(): List<SeriesItem> {
        val ownerKey = currentAccountKey()
        return readFavoriteSeriesMap(MAP_WATCHED_SERIES_OBJECTS)[ownerKey].orEmpty()
    }

    /**
     * Movie lists come only from the JSON maps. The movie string-set keys are not consulted here.
     */
    fun getFavoriteMovies(): List<LiveItem> {
        val ownerKey = currentAccountKey()
        return readFavoriteMovieMap(MAP_FAV_MOVIES_OBJECTS)[ownerKey].orEmpty()
    }

    fun getWatchedMovies(): List<LiveItem> {
        val ownerKey = currentAccountKey()
        return readFavoriteMovieMap(MAP_WATCHED_MOVIES_OBJECTS)[ownerKey].orEmpty()
    }

    /**
     * Keeps two records of live favourites, the string set and the object map. Both are updated on
     * each change.
     */
    fun setLiveFavorite(live: StreamItem, isFav: Boolean) {
        val ownerKey = currentAccountKey()
        val id = live.streamId
        if (isFav) {
            addToSet(KEY_FAV_LIVES, ownerKey, id)
        } else {
            removeFromSet(KEY_FAV_LIVES, ownerKey, id)
        }
        if (isFav) {
            upsertFavoriteLiveMap(MAP_FAV_LIVE_OBJECTS, ownerKey, live)
        } else {
            removeFavoriteLiveMap(MAP_FAV_LIVE_OBJECTS, ownerKey, id)
        }
    }

    /** Keeps a live channel the user starts among the account's watched channels. */
    fun setLiveWatched(live: StreamItem) {
        // Replays update the existing entry in place, so a channel's position in the list stays
        // where it was first added.
        upsertFavoriteLiveMap(MAP_WATCHED_LIVE_OBJECTS, currentAccountKey(), live)
    }

    /**
     * True when either record holds the id, so an entry present in only one of the two still
     * counts as a favourite.
     */
    fun isLiveFavorite(liveId: String): Boolean {
        val ownerKey = currentAccountKey()
        return containsValue(KEY_FAV_LIVES, ownerKey, liveId) ||
            readFavoriteLiveMap(MAP_FAV_LIVE_OBJECTS)[ownerKey].orEmpty().any { it.streamId == liveId }
    }

    /**
     * Returns the full StreamItem objects from the map. Ids found only in the string set are not
     * included.
     */
    fun getFavoriteLives(): List<StreamItem> {
        val ownerKey = currentAccountKey()
        return readFavoriteLiveMap(MAP_FAV_LIVE_OBJECTS)[ownerKey].orEmpty()
    }

    // === Persistence helpers with prefs KEYS as-is ===
    fun readFavoriteMovieMap(key: String): MutableMap<String, MutableList<LiveItem>> {
        // A missing key gives an empty map.
        val json = prefs.getString(key, null) ?: return mutableMapOf()
        // Any parse failure, such as a value that is not a JSON object or an entry that is not an
        // array, yields an empty map. An upsert made after such a failure therefore saves a map
        // holding only its own entry.
        return try {
            val element = JsonParser.parseString(json).asJsonObject
            val out = mutableMapOf<String, MutableList<LiveItem>>()
            element.entrySet().forEach { e ->
                val arr = gson.fromJson(e.value, Array<LiveItem>::class.java)
                // An owner entry whose value is JSON null becomes an empty list.
                out[e.key] = arr?.toMutableList() ?: mutableListOf()
            }
            out
        } catch (_: Exception) {
            mutableMapOf()
        }
    }

    private fun saveFavoriteMovieMap(map: MutableMap<String, MutableList<LiveItem>>, key: String) {
        prefs.edit().putString(key, gson.toJson(map)).apply()
    }

    /**
     * The email parameter carries the owner key. An item with the same streamId is replaced in
     * place, which keeps the list order, and any other item is appended at the end.
     */
    fun upsertFavoriteMovieMap(prefKey: String, email: String, movie: LiveItem) {
        val map = readFavoriteMovieMap(prefKey)
        val list = map[email]?.toMutableList() ?: mutableListOf()
        val idx = list.indexOfFirst { it.streamId == movie.streamId }
        if (idx >= 0) list[idx] = movie else list.add(movie)
        map[email] = list
        saveFavoriteMovieMap(map, prefKey)
    }

    /**
     * Compares each stored id, trimmed, with the given id as passed. The owner's entry is written
     * back even when it ends up empty.
     */
    fun removeFavoriteMovieMap(prefKey: String, email: String, id: String) {
        val map = readFavoriteMovieMap(prefKey)
        val list = map[email]?.toMutableList() ?: mutableListOf()
        list.removeAll { it.streamId?.trim() == id }
        map[email] = list
        saveFavoriteMovieMap(map, prefKey)
    }

    /**
     * Does nothing when the source has no entry. Target items come first in the merge, and
     * distinctBy keeps the first item for each streamId, so the target's copy wins over the
     * source's.
     */
    private fun migrateFavoriteMovieMap(prefKey: String, sourceOwner: String, targetOwner: String) {
        val map = readFavoriteMovieMap(prefKey)
        val moved = map.remove(sourceOwner) ?: return
        val merged = map[targetOwner].orEmpty() + moved
        map[targetOwner] = merged.distinctBy { it.streamId }.toMutableList()
        saveFavoriteMovieMap(map, prefKey)
    }

    /**
     * Parses the series map the same way readFavoriteMovieMap parses the movie map. Any parse
     * failure yields an empty map.
     */
    fun readFavoriteSeriesMap(key: String): MutableMap<String, MutableList<SeriesItem>> {
        val json = prefs.getString(key, null) ?: return mutableMapOf()
        return try {
            val element = JsonParser.parseString(json).asJsonObject
            val out = mutableMapOf<String, MutableList<SeriesItem>>()
            element.entrySet().forEach { e ->
                val arr = gson.fromJson(e.value, Array<SeriesItem>::class.java)
                out[e.key] = arr?.toMutableList() ?: mutableListOf()
            }
            out
        } catch (_: Exception) {
            mutableMapOf()
        }
    }

    private fun saveFavoriteSeriesMap(map: MutableMap<String, MutableList<SeriesItem>>, key: String) {
        prefs.edit().putString(key, gson.toJson(map)).apply()
    }

    /**
     * Matches entries on seriesId. A matching entry is replaced in place, and a new one is
     * appended.
     */
    fun upsertSeriesEntry(prefKey: String, email: String, series: SeriesItem) {
        val map = readFavoriteSeriesMap(prefKey)
        val list = map[email]?.toMutableList() ?: mutableListOf()
        val idx = list.indexOfFirst { it.seriesId == series.seriesId }
        if (idx >= 0) list[idx] = series else list.add(series)
        map[email] = list
        saveFavoriteSeriesMap(map, prefKey)
    }

    /**
     * Removes every entry whose trimmed seriesId equals the given id.
     */
    fun removeSeriesEntry(prefKey: String, email: String, id: String) {
        val map = readFavoriteSeriesMap(prefKey)
        val list = map[email]?.toMutableList() ?: mutableListOf()
        list.removeAll { it.seriesId.trim() == id }
        map[email] = list
        saveFavoriteSeriesMap(map, prefKey)
    }

    /**
     * Merges as migrateFavoriteMovieMap does, keyed by seriesId, with the target's entries
     * winning.
     */
    private fun migrateFavoriteSeriesMap(prefKey: String, sourceOwner: String, targetOwner: String) {
        val map = readFavoriteSeriesMap(prefKey)
        val moved = map.remove(sourceOwner) ?: return
        val merged = map[targetOwner].orEmpty() + moved
        map[targetOwner] = merged.distinctBy { it.seriesId }.toMutableList()
        saveFavoriteSeriesMap(map, prefKey)
    }

    /**
     * Parses the live-channel map the same way as the movie and series maps.
     */
    private fun readFavoriteLiveMap(key: String): MutableMap<String, MutableList<StreamItem>> {
        val json = prefs.getString(key, null) ?: return mutableMapOf()
        return try {
            val element = JsonParser.parseString(json).asJsonObject
            val out = mutableMapOf<String, MutableList<StreamItem>>()
            element.entrySet().forEach { e ->
                val arr = gson.fromJson(e.value, Array<StreamItem>::class.java)
                out[e.key] = arr?.toMutableList() ?: mutableListOf()
            }
            out
        } catch (_: Exception) {
            mutableMapOf()
        }
    }

    private fun saveFavoriteLiveMap(map: MutableMap<String, MutableList<StreamItem>>, key: String) {
        prefs.edit().putString(key, gson.toJson(map)).apply()
    }

    /**
     * Matches entries on streamId. A matching entry is replaced in place, and a new one is
     * appended.
     */
    private fun upsertFavoriteLiveMap(prefKey: String, email: String, live: StreamItem) {
        val map = readFavoriteLiveMap(prefKey)
        val list = map[email]?.toMutableList() ?: mutableListOf()
        val idx = list.indexOfFirst { it.streamId == live.streamId }
        if (idx >= 0) list[idx] = live else list.add(live)
        map[email] = list
        saveFavoriteLiveMap(map, prefKey)
    }

    /**
     * Removes every entry whose trimmed streamId equals the given id.
     */
    private fun removeFavoriteLiveMap(prefKey: String, email: String, id: String) {
        val map = readFavoriteLiveMap(prefKey)
        val list = map[email]?.toMutableList() ?: mutableListOf()
        list.removeAll { it.streamId.trim() == id }
        map[email] = list
        saveFavoriteLiveMap(map, prefKey)
    }

    /**
     * Merges as the other migrate helpers do, keyed by streamId, with the target's entries
     * winning.
     */
    private fun migrateFavoriteLiveMap(prefKey: String, sourceOwner: String, targetOwner: String) {
        val map = readFavoriteLiveMap(prefKey)
        val moved = map.remove(sourceOwner) ?: return
        val merged = map[targetOwner].orEmpty() + moved
        map[targetOwner] = merged.distinctBy { it.streamId }.toMutableList()
        saveFavoriteLiveMap(map, prefKey)
    }

    // ------------ Movie progress helpers ------------

    fun saveMoviePosition(positionMs: Long, durationMs: Long, movieId: String) {
        // An id that is blank after trimming, or that is the text "null" in any case, is ignored.
        val id = movieId.trim()
        if (id.isEmpty() || id.equals("null", ignoreCase = true)) return

        val owner = currentAccountKey()
        val posKey = composeAccountScopedKey(KEY_MOVIE_PROGRESS_PREFIX, id, owner)
        val durKey = composeAccountScopedKey(KEY_MOVIE_DURATION_PREFIX, id, owner)

        // The previous position is used only when the new position is negative.
        val previousPosition = prefs.getLong(posKey, 0L).coerceAtLeast(0L)
        val storedDuration = prefs.getLong(durKey, 0L).coerceAtLeast(0L)
        // A duration of 0 or less falls back to the stored duration, which is then used to cap the
        // position.
        val effectiveDuration = if (durationMs > 0L) durationMs else storedDuration
        // Example: with a stored duration of 60000, a call with position 90000 and duration 0
        // stores 60000. A call with position -1 keeps the previous position. With no duration
        // known, the position is stored as given.
        val added = when {
            positionMs < 0L -> previousPosition
            effectiveDuration > 0L -> positionMs.coerceAtMost(effectiveDuration)
            else -> positionMs
        }
        val clamped = added.coerceAtLeast(0L)
        prefs.edit().also { editor ->
            editor.putLong(posKey, clamped)
            // The duration is written only when it is positive, so an unknown duration never
            // erases a known one.
            if (effectiveDuration > 0L) {
                editor.putLong(durKey, effectiveDuration)
            }
        }.apply()
    }

    /**
     * Passes a duration of 0, so the stored duration, if there is one, caps the position.
     */
    fun setMoviePosition(movieId: String, timeMs: Long) = saveMoviePosition(timeMs, 0L, movieId)

    fun getMoviePosition(movieId: String): Long {
        return getMovieProgress(movieId).first
    }

    /**
     * The position falls back to a legacy key equal to the bare id. The duration has no legacy
     * fallback. A rejected id returns 0 and 0.
     */
    fun getMovieProgress(movieId: String): Pair<Long, Long> {
        val id = movieId.trim()
        if (id.isEmpty() || id.equals("null", ignoreCase = true)) return 0L to 0L
        val owner = currentAccountKey()
        val position = readProgress(KEY_MOVIE_PROGRESS_PREFIX, id, id, owner)
        val durKey = composeAccountScopedKey(KEY_MOVIE_DURATION_PREFIX, id, owner)
        val duration = prefs.getLong(durKey, 0L).coerceAtLeast(0L)
        return position to duration
    }

    /**
     * Works like saveMoviePosition, with one more rule: a position of 0 with no duration keeps a
     * stored position that is above 0. For example, with 120000 stored, a call with (0, 0) keeps
     * 120000, while a call with (0, 1800000) stores 0.
     */
    fun setEpisodePosition(positionMs: Long, durationMs: Long, episodeId: String) {
        val id = episodeId.trim()
        if (id.isEmpty() || id.equals("null", ignoreCase = true)) return

        val owner = currentAccountKey()
        val posKey = composeAccountScopedKey(EPISODE_PROGRESS_PREFIX, id, owner)
        val durKey = composeAccountScopedKey(EPISODE_DURATION_PREFIX, id, owner)

        val storedPosition = prefs.getLong(posKey, 0L).coerceAtLeast(0L)
        val storedDuration = prefs.getLong(durKey, 0L).coerceAtLeast(0L)
        val effectiveDuration = if (durationMs > 0L) durationMs else storedDuration
        val added = when {
            positionMs < 0L || (durationMs <= 0L && positionMs == 0L && storedPosition > 0L) -> storedPosition
            effectiveDuration > 0L -> positionMs.coerceAtMost(effectiveDuration)
            else -> positionMs
        }
        val clamped = added.coerceAtLeast(0L)

        prefs.edit().also { editor ->
            editor.putLong(posKey, clamped)
            if (effectiveDuration > 0L) {
                editor.putLong(durKey, effectiveDuration)
            }
        }.apply()
    }

    // The phone series player's names for the episode progress and the auto-play choice.
    fun getWatchProgress(episodeId: String): Pair<Long, Long> = getEpisodeProgress(episodeId)
    fun saveWatchProgress(positionMs: Long, durationMs: Long, episodeId: String) =
        setEpisodePosition(positionMs, durationMs, episodeId)
    fun isAutoPlayEnabled(): Boolean = isAutoRefresh()

    /**
     * Both the position and the duration fall back to the unscoped legacy keys "position_episode_"
     * + id and "duration_episode_" + id.
     */
    fun getEpisodeProgress(episodeId: String): Pair<Long, Long> {
        val id = episodeId.trim()
        if (id.isEmpty() || id.equals("null", ignoreCase = true)) return 0L to 0L
        val owner = currentAccountKey()
        val position = readProgress(
            EPISODE_PROGRESS_PREFIX,
            id,
            "position_episode_$id",
            owner
        )
        val duration = readProgress(EPISODE_DURATION_PREFIX, id, "duration_episode_$id", owner)
        return position to duration
    }

    // The phone VLC series player's names for saving the last episode and an episode's progress.
    fun saveLastWatchedEpisode(seriesId: String, episodePosition: Int, season: String, episode: EpisodesDataModel) =
        saveLastEpisode(seriesId, episodePosition, season, episode)

    fun saveEpisodeProgress(positionMs: Long, durationMs: Long, episodeId: String) =
        setEpisodePosition(positionMs, durationMs, episodeId)

    /**
     * Writes the episode JSON, its list position and its season together in one editor. The series
     * id is used as given, without trimming or checks.
     */
    fun saveLastEpisode(
        seriesId: String,
        episodePosition: Int,
        season: String,
        episode: EpisodesDataModel
    ) {
        val owner = currentAccountKey()
        prefs.edit()
            .putString(composeAccountScopedKey(LAST_EPISODE_DATA_PREFIX, seriesId, owner), gson.toJson(episode))
            .putInt(composeAccountScopedKey(LAST_EPISODE_PROGRESS_PREFIX, seriesId, owner), episodePosition)
            .putString(composeAccountScopedKey(LAST_EPISODE_SEASON_PREFIX, seriesId, owner), season)
            .apply()
    }

    /**
     * Prefers the scoped key. Otherwise, when the legacy keys belong to this owner, it moves the
     * legacy value into the scoped key and removes the legacy key. With neither key present, it
     * returns 0.
     */
    fun getLastEpisodePosition(seriesId: String): Int {
        val owner = currentAccountKey()
        val key = composeAccountScopedKey(LAST_EPISODE_PROGRESS_PREFIX, seriesId, owner)
        val legacyKey = "$LEGACY_EPISODE_PROGRESS_PREFIX$seriesId"
        return when {
            prefs.contains(key) -> prefs.getInt(key, 0)
            prefs.getString(KEY_LEGACY_PLAYBACK_OWNER, null) == owner && prefs.contains(legacyKey) -> {
                // A legacy value stored as another type makes getInt throw. runCatching turns that
                // into 0, and the legacy key is still removed.
                val migratedPosition = runCatching { prefs.getInt(legacyKey, 0) }.getOrDefault(0)
                prefs.edit().putInt(key, migratedPosition).remove(legacyKey).apply()
                migratedPosition
            }
            else -> 0
        }
    }

    /**
     * Reads a Long from the scoped key. When the scoped key is absent and this owner holds the
     * legacy claim, it moves the legacy value into the scoped key on first read. Later reads find
     * the scoped key, so the migration happens once for each item.
     */
    private fun readProgress(
        prefix: String,
        itemId: String,
        legacyKey: String,
        owner: String
    ): Long {
        val key = composeAccountScopedKey(prefix, itemId, owner)
        return when {
            prefs.contains(key) -> prefs.getLong(key, 0L)
            prefs.getString(KEY_LEGACY_PLAYBACK_OWNER, null) == owner && prefs.contains(legacyKey) -> {
                // A legacy value of another type, such as an Int, makes getLong throw. It is read
                // as 0, and both the migrated value and the key removal still proceed.
                val migratedValue = runCatching { prefs.getLong(legacyKey, 0L) }.getOrDefault(0L)
                prefs.edit().putLong(key, migratedValue).remove(legacyKey).apply()
                migratedValue
            }
            else -> 0L
        }
    }

}
