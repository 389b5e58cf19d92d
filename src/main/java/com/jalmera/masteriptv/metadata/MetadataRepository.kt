/*
 * Finds TMDB metadata for local movies and series, matches it to the user's own catalog, and
 * caches the results in private SharedPreferences. refreshAndMatch fetches weekly trending titles
 * and keeps only those that match a LocalTitleIndex built from local items. It stores them as one
 * JSON catalog per account, which loadCatalog, movieEntries and seriesEntries read back and join
 * to fresh local lists by id. resolveDetails, resolveSeasonEpisodes and the person lookups call
 * TMDB on demand, and details and seasons keep a seven-day cache that serves as a fallback when
 * the network or API key is missing. Every network path first calls ensureTmdbApiKey, and an empty
 * key makes each caller fall back to cached data or null.
 */
package com.jalmera.masteriptv.metadata

import android.content.Context
import android.util.Log
import com.jalmera.masteriptv.data.remote.provider.AppConfigClient
import com.google.gson.Gson
import java.security.MessageDigest
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import app.playback.UserPrefs
import app.model.LiveItem
import app.model.SeriesItem

class MetadataRepository(
    context: Context,
    private val appManger: UserPrefs,
    private val client: OkHttpClient,
    private val appConfigClient: AppConfigClient,
) {
    /**
     * Storage keys embed a SHA-256 digest of the account key, so one shared file holds separate
     * catalogs, details and seasons for each account.
     */
    internal val preferences = context.getSharedPreferences("metadata_catalogs", Context.MODE_PRIVATE)
    internal val gson = Gson()
    /**
     * Guards the credential refresh in ensureTmdbApiKey so that concurrent callers wait for one
     * fetch instead of each starting their own.
     */
    private val configMutex = Mutex()
    /**
     * Serializes refreshAndMatch, so two refreshes cannot interleave their network fetches and
     * overwrite each other's stored catalog.
     */
    internal val refreshMutex = Mutex()

    /**
     * Reads the current account's catalog; a missing key or JSON that Gson cannot parse both yield
     * a freshly constructed TrendingMetadataCatalog instead of an exception.
     */
    fun loadCatalog(): TrendingMetadataCatalog {
        val raw = preferences.getString(storageKey(), null) ?: return TrendingMetadataCatalog()
        return runCatching { gson.fromJson(raw, TrendingMetadataCatalog::class.java) }
            .getOrDefault(TrendingMetadataCatalog())
    }

    /**
     * A non-positive timestamp always counts as stale; otherwise the catalog expires after 24
     * hours, so one saved 25 hours ago returns true.
     */
    fun isCatalogStale(catalog: TrendingMetadataCatalog): Boolean =
        catalog.updatedAt <= 0L || System.currentTimeMillis() - catalog.updatedAt > TRENDING_CACHE_TTL_MS

    /**
     * Targets the given account rather than the current one, removing its catalog and all detail
     * and season keys in one editor committed by a single apply.
     */
    fun deleteCatalog(accountKey: String) {
        val digest = accountDigest(accountKey)
        val editor = preferences.edit().remove(storageKey(accountKey))
        // Drops every cached details/season entry that belongs to this account.
        preferences.all.keys
            .filter { key ->
                key.startsWith("details_${digest}_") ||
                    key.startsWith("details_v2_${digest}_") ||
                    key.startsWith("details_v3_${digest}_") ||
                    key.startsWith("season_${digest}_")
            }
            .forEach { editor.remove(it) }
        editor.apply()
    }

    /**
     * Keeps the order of credits (resolvePerson sorts them by popularity), drops credits with no
     * local match, and dedupes by streamId because several credits can resolve to the same local
     * movie, stopping at 20.
     */
    fun matchPersonMovies(
        credits: List<MetadataPersonCredit>,
        movies: List<LiveItem>,
    ): List<LiveItem> {
        val index = LocalTitleIndex(movies) { it.name }
        return credits.asSequence()
            .filter { it.type == MetadataMediaType.MOVIE }
            .mapNotNull { index.bestMatch(it.title, null, it.year) }
            .distinctBy { it.streamId }
            .take(20)
            .toList()
    }

    /**
     * Same as matchPersonMovies for series credits, deduped by seriesId and capped at 20.
     */
    fun matchPersonSeries(
        credits: List<MetadataPersonCredit>,
        series: List<SeriesItem>,
    ): List<SeriesItem> {
        val index = LocalTitleIndex(series) { it.name }
        return credits.asSequence()
            .filter { it.type == MetadataMediaType.SERIES }
            .mapNotNull { index.bestMatch(it.title, null, it.year) }
            .distinctBy { it.seriesId }
            .take(20)
            .toList()
    }

    /**
     * Joins stored catalog items to the current local list by stream id, so items whose local
     * stream no longer exists are dropped while catalog order is kept; with duplicate streamIds
     * the last one wins.
     */
    fun movieEntries(
        catalog: TrendingMetadataCatalog,
        source: List<LiveItem>
    ): List<TrendingMovieEntry> {
        val byId = source.associateBy { it.streamId }
        return catalog.movies.mapNotNull { item ->
            byId[item.localContentId]?.let { TrendingMovieEntry(item, it) }
        }
    }

    /**
     * Series counterpart of movieEntries, keyed by seriesId.
     */
    fun seriesEntries(
        catalog: TrendingMetadataCatalog,
        source: List<SeriesItem>
    ): List<TrendingSeriesEntry> {
        val byId = source.associateBy { it.seriesId }
        return catalog.series.mapNotNull { item ->
            byId[item.localContentId]?.let { TrendingSeriesEntry(item, it) }
        }
    }

    /**
     * Runs on the IO dispatcher under refreshMutex; the early return inside withLock still
     * releases the lock, because withLock unlocks in a finally block.
     */
    suspend fun refreshAndMatch(
        liveItems: List<LiveItem>,
        seriesItems: List<SeriesItem>,
        language: String = Locale.getDefault().language.takeIf { it.isNotBlank() } ?: "en",
    ): TrendingMetadataCatalog = withContext(Dispatchers.IO) {
        refreshMutex.withLock {
            val apiKey = ensureTmdbApiKey()
            // Without a key nothing is fetched and the previously stored catalog is returned
            // unchanged.
            if (apiKey.isEmpty()) return@withContext loadCatalog()
            val normalizedLanguage = normalizedLanguage(language)
            val movieIndex = LocalTitleIndex(liveItems) { it.name }
            val seriesIndex = LocalTitleIndex(seriesItems) { it.name }
            // fetchTrending throws on an HTTP error and nothing here catches it, so a failed fetch
            // propagates to the caller and the stored catalog stays as it was.
            val movieMatches = fetchTrending("movie", normalizedLanguage, apiKey)
                .mapNotNull { remote ->
                    movieIndex.bestMatch(remote.displayTitle, null, remote.year)
                        ?.let { remote.toMatched(it.streamId, remote.displayTitle, "movie") }
                }
                .distinctBy { it.localContentId }
            val seriesMatches = fetchTrending("tv", normalizedLanguage, apiKey)
                .mapNotNull { remote ->
                    seriesIndex.bestMatch(remote.displayTitle, null, remote.year)
                        ?.let { remote.toMatched(it.seriesId, remote.displayTitle, "series") }
                }
                .distinctBy { it.localContentId }
            val catalog = TrendingMetadataCatalog(
                movies = movieMatches,
                series = seriesMatches,
                updatedAt = System.currentTimeMillis(),
            )
            // Written under the current account's key, so a refresh replaces only that account's
            // catalog.
            preferences.edit().putString(storageKey(), gson.toJson(catalog)).apply()
            catalog
        }
    }

    /**
     * Reads a cache entry younger than seven days first, and on any failure returns that entry's
     * details or null.
     */
    suspend fun resolveDetails(
        type: MetadataMediaType,
        explicitTmdbId: String?,
        title: String,
        year: Int?,
        language: String = Locale.getDefault().language.takeIf { it.isNotBlank() } ?: "en",
    ): MetadataDetails? = withContext(Dispatchers.IO) {
        // The key uses the raw explicitTmdbId string, while the fetch below only uses it if it
        // parses to a positive Int.
        val cacheKey = detailsStorageKey(type, explicitTmdbId, title, year, language)
        val cached = preferences.getString(cacheKey, null)
            ?.let { runCatching { gson.fromJson(it, CachedDetails::class.java) }.getOrNull() }
            ?.takeIf { System.currentTimeMillis() - it.savedAt <= DETAILS_CACHE_TTL_MS }
        val apiKey = ensureTmdbApiKey()
        if (apiKey.isEmpty()) return@withContext cached?.details
        val details = runCatching {
            // A missing year is taken from the title, e.g. "Heat 1995" gives 1995; only four-digit
            // values starting with 19 or 20 are accepted.
            val resolvedYear = year ?: Regex("\\b(19|20)\\d{2}\\b").find(title)?.value?.toIntOrNull()
            val explicitId = explicitTmdbId?.toIntOrNull()?.takeIf { it > 0 }
            if (explicitId != null) {
                fetchDetails(type, explicitId, language, apiKey)
            } else
                searchTmdb(type, title, resolvedYear, language, apiKey)?.let { fetchDetails(type, it.id, language, apiKey) }
        }.getOrNull()
        if (details != null) {
            // Only a successful fetch refreshes the cache, which restarts its seven-day lifetime.
            preferences.edit().putString(cacheKey, gson.toJson(CachedDetails(System.currentTimeMillis(), details))).apply()
            details
        } else cached?.details
    }

    /**
     * Follows the same cache-then-network pattern as resolveDetails, keyed by show id, season and
     * normalized language.
     */
    suspend fun resolveSeasonEpisodes(
        tmdbId: Int,
        seasonNumber: Int,
        language: String = Locale.getDefault().language.takeIf { it.isNotBlank() } ?: "en",
    ): List<MetadataEpisode> = withContext(Dispatchers.IO) {
        val cacheKey = seasonStorageKey(tmdbId, seasonNumber, language)
        val cached = preferences.getString(cacheKey, null)
            ?.let { runCatching { gson.fromJson(it, CachedEpisodes::class.java) }.getOrNull() }
            ?.takeIf { System.currentTimeMillis() - it.savedAt <= DETAILS_CACHE_TTL_MS }
        val apiKey = ensureTmdbApiKey()
        if (apiKey.isEmpty()) return@withContext cached?.episodes.orEmpty()
        val episodes = runCatching {
            val url = "https://api.themoviedb.org/3/tv/$tmdbId/season/$seasonNumber".toHttpUrl().newBuilder()
                .addQueryParameter("api_key", apiKey)
                .addQueryParameter("language", normalizedLanguage(language))
                .build()
            // Episodes without a number are dropped, and a missing season number falls back to the
            // requested one.
            execute(url.toString(), TmdbSeasonPayload::class.java)?.episodes.orEmpty().mapNotNull { episode ->
                MetadataEpisode(
                    seasonNumber = episode.seasonNumber ?: seasonNumber,
                    episodeNumber = episode.episodeNumber ?: return@mapNotNull null,
                    name = episode.name.clean(),
                    imageUrl = imageUrl("w500", episode.stillPath),
                    runtimeMinutes = episode.runtime?.takeIf { it > 0 },
                )
            }
        }.getOrDefault(emptyList())
        // An empty result is never cached, so a failed or empty fetch keeps serving the older
        // entry.
        if (episodes.isNotEmpty()) {
            preferences.edit().putString(cacheKey, gson.toJson(CachedEpisodes(System.currentTimeMillis(), episodes))).apply()
            episodes
        } else cached?.episodes.orEmpty()
    }

    /**
     * Not cached: each call makes one request that appends combined credits, and a missing key or
     * a failed request yields null.
     */
    suspend fun resolvePerson(
        personId: Int,
        language: String = Locale.getDefault().language.takeIf { it.isNotBlank() } ?: "en",
    ): MetadataPersonDetails? = withContext(Dispatchers.IO) {
        val apiKey = ensureTmdbApiKey()
        if (apiKey.isEmpty()) return@withContext null
        val payload = runCatching {
            val url = "https://api.themoviedb.org/3/person/$personId".toHttpUrl().newBuilder()
                .addQueryParameter("api_key", apiKey)
                .addQueryParameter("language", normalizedLanguage(language))
                .addQueryParameter("append_to_response", "combined_credits")
                .build()
            execute(url.toString(), TmdbPersonPayload::class.java)
        }.getOrNull() ?: return@withContext null
        MetadataPersonDetails(
            id = personId,
            name = payload.name.clean() ?: personId.toString(),
            biography = payload.biography.clean(),
            placeOfBirth = payload.placeOfBirth.clean(),
            birthday = payload.birthday.clean(),
            imageUrl = imageUrl("original", payload.profilePath),
            department = payload.knownForDepartment.clean(),
            credits = payload.combinedCredits?.cast.orEmpty().mapNotNull { credit ->
                val typeValue = when (credit.mediaType) {
                    "movie" -> MetadataMediaType.MOVIE
                    "tv" -> MetadataMediaType.SERIES
                    else -> return@mapNotNull null
                }
                // Movies carry title and series carry name; a credit without either, or without an
                // id, is skipped.
                val title = (credit.title ?: credit.name).clean() ?: return@mapNotNull null
                MetadataPersonCredit(
                    tmdbId = credit.id ?: return@mapNotNull null,
                    type = typeValue,
                    title = title,
                    posterUrl = imageUrl("w342", credit.posterPath),
                    year = (credit.releaseDate ?: credit.firstAirDate)?.take(4)?.toIntOrNull(),
                    popularity = credit.popularity ?: 0.0,
                )
            }.distinctBy { it.type to it.tmdbId }.sortedByDescending { it.popularity },
        )
    }

    /**
     * A blank name returns null before any request; otherwise one search request finds an id and
     * resolvePerson makes a second request for the details.
     */
    suspend fun resolvePersonByName(
        name: String,
        language: String = Locale.getDefault().language.takeIf { it.isNotBlank() } ?: "en",
    ): MetadataPersonDetails? {
        val cleanName = name.clean() ?: return null
        val id = withContext(Dispatchers.IO) {
            val apiKey = ensureTmdbApiKey()
            if (apiKey.isEmpty()) return@withContext null
            val url = "https://api.themoviedb.org/3/search/person".toHttpUrl().newBuilder()
                .addQueryParameter("api_key", apiKey)
                .addQueryParameter("language", normalizedLanguage(language))
                .addQueryParameter("query", cleanName)
                .addQueryParameter("include_adult", "false")
                .build()
            val payload = execute(url.toString(), TmdbPersonSearchPayload::class.java)
            val results = payload?.results.orEmpty()
            // Prefer an exact name match, otherwise the most popular result.
            results.firstOrNull { it.name.equals(cleanName, ignoreCase = true) }?.id
                ?: results.maxByOrNull { it.popularity ?: 0.0 }?.id
        } ?: return null
        return resolvePerson(id, language)
    }

    /**
     * All JSON requests except fetchTrending go through here and receive a nullable result, which
     * callers treat as no data.
     */
    internal fun <T> execute(url: String, type: Class<T>): T? =
        fetchOptionalMetadata(client, gson, url, type)

    /**
     * Builds one request that appends images, credits, videos and external ids, then maps the
     * payload into MetadataDetails.
     */
    private fun fetchDetails(
        type: MetadataMediaType,
        id: Int,
        language: String,
        apiKey: String,
    ): MetadataDetails? {
        val normalizedLanguage = normalizedLanguage(language)
        val url = "https://api.themoviedb.org/3/${type.tmdbPath}/$id".toHttpUrl().newBuilder()
            .addQueryParameter("api_key", apiKey)
            .addQueryParameter("language", normalizedLanguage)
            .addQueryParameter("append_to_response", "images,credits,videos,external_ids")
            .addQueryParameter("include_image_language", "${normalizedLanguage.substringBefore('-')},en,null")
            .build()
        val payload = execute(url.toString(), TmdbDetailsPayload::class.java) ?: return null
        // Backdrops come before posters, so after distinct and take(20) the gallery favours
        // backdrops.
        val genericImages = payload.images?.backdrops.orEmpty() + payload.images?.posters.orEmpty()
        return MetadataDetails(
            tmdbId = payload.id,
            type = type,
            title = (payload.title ?: payload.name).clean().orEmpty(),
            overview = payload.overview.clean(),
            releaseDate = (payload.releaseDate ?: payload.firstAirDate).clean(),
            runtimeMinutes = (payload.runtime ?: payload.episodeRunTime?.firstOrNull())?.takeIf { it > 0 },
            genres = payload.genres.orEmpty().mapNotNull { it.name.clean() },
            posterUrl = imageUrl("w780", payload.posterPath),
            backdropUrl = imageUrl("original", payload.backdropPath),
            galleryUrls = genericImages.mapNotNull { imageUrl("w780", it.filePath) }.distinct().take(20),
            cast = payload.credits?.cast.orEmpty().mapNotNull { it.name.clean() }.distinct().take(20),
            directors = payload.credits?.crew.orEmpty()
                .filter { it.job?.contains("director", ignoreCase = true) == true }
                .mapNotNull { it.name.clean() }
                .distinct(),
            trailerUrl = payload.videos?.results.orEmpty().firstOrNull { video ->
                val site = video.site
                // This local shadows the method's type parameter only inside the lambda.
                val type = video.type
                site.equals("youtube", ignoreCase = true) &&
                    (type.equals("trailer", ignoreCase = true) || video.official == true)
            }
                ?.key
                ?.clean()
                ?.let { "https://www.youtube.com/watch?v=$it" },
            imdbId = payload.externalIds?.imdbId.clean(),
            rating = fetchMdblistRating(type, payload.id) ?: payload.voteAverage?.takeIf { it > 0.0 && it <= 10.0 },
            logoUrl = payload.images?.logos.orEmpty().firstNotNullOfOrNull { imageUrl("w500", it.filePath) },
            castMembers = payload.credits?.cast.orEmpty().mapNotNull { person ->
                val id = person.id ?: return@mapNotNull null
                MetadataPerson(
                    id = id,
                    name = person.name.clean() ?: return@mapNotNull null,
                    role = person.character.clean(),
                    imageUrl = imageUrl("w342", person.profilePath),
                    department = person.knownForDepartment.clean(),
                )
            }.distinctBy { it.name }.take(20),
            crewMembers = payload.credits?.crew.orEmpty().mapNotNull { person ->
                val id = person.id ?: return@mapNotNull null
                MetadataPerson(
                    id = id,
                    name = person.name.clean() ?: return@mapNotNull null,
                    role = person.job.clean(),
                    imageUrl = imageUrl("w342", person.profilePath),
                    department = person.department.clean(),
                )
            }.filter { it.imageUrl != null || it.role?.contains("director", ignoreCase = true) == true }
                .distinctBy { "${it.name}:${it.role}" }
                .take(12),
        )
    }

    /**
     * Returns null without a request when no MDBList key is set, and turns any request or parse
     * error into null.
     */
    private fun fetchMdblistRating(type: MetadataMediaType, tmdbId: Int): Double? {
        val apiKey = MetadataSecrets.INSTANCE.mdblistApiKey.clean() ?: return null
        return runCatching {
            val url = "https://api.mdblist.com/tmdb/${type.mdblistPath}/$tmdbId/".toHttpUrl().newBuilder()
                .addQueryParameter("apikey", apiKey)
                .build()
            val ratings = execute(url.toString(), MdblistPayload::class.java)?.ratings.orEmpty()
            // IMDb rating first, then any other positive rating.
            ratings.firstOrNull { it.source.equals("imdb", ignoreCase = true) && (it.value ?: 0.0) > 0.0 }?.value
                ?: ratings.firstOrNull { (it.value ?: 0.0) > 0.0 }?.value
        }.getOrNull()
    }

    /**
     * Cleans the title into a search query, e.g. "Inception.2010.1080p" loses the year and quality
     * token and becomes "Inception"; a query left empty returns null without a request.
     */
    private fun searchTmdb(
        type: MetadataMediaType,
        title: String,
        year: Int?,
        language: String,
        apiKey: String,
    ): TmdbSummary? {
        val query = title
            .replace(Regex("\\b(19|20)\\d{2}\\b"), " ")
            .replace(Regex("\\b(2160p|1080p|720p|4k|uhd|fhd|hd|sd|multi|dubbed|subbed)\\b", RegexOption.IGNORE_CASE), " ")
            .replace(Regex("[._-]+"), " ")
            .replace(Regex("\\s+"), " ")
            .trim()
        if (query.isEmpty()) return null
        val url = "https://api.themoviedb.org/3/search/${type.tmdbPath}".toHttpUrl().newBuilder()
            .addQueryParameter("api_key", apiKey)
            .addQueryParameter("language", normalizedLanguage(language))
            .addQueryParameter("query", query)
            .addQueryParameter("include_adult", "false")
            .apply {
                year?.let {
                    // Movies and series search take their year filter under different parameter
                    // names.
                    addQueryParameter(if (type == MetadataMediaType.MOVIE) "year" else "first_air_date_year", it.toString())
                }
            }
            .build()
        val results = execute(url.toString(), TmdbPage::class.java)?.results.orEmpty()
        val normalizedQuery = normalize(query)
        // Prefers a result whose normalized title equals the query and whose year is within one of
        // the requested year (or either year is unknown); otherwise it takes TMDB's first result.
        return results.firstOrNull {
            val itemYear = it.year
            normalize(it.displayTitle) == normalizedQuery &&
                (year == null || itemYear == null || abs(year - itemYear) <= 1)
        } ?: results.firstOrNull()
    }

    /**
     * Calls the client directly rather than execute, so an HTTP error surfaces as an exception to
     * refreshAndMatch; at most 40 results are kept.
     */
    internal fun fetchTrending(type: String, language: String, apiKey: String): List<TmdbSummary> {
        val url = "https://api.themoviedb.org/3/trending/$type/week".toHttpUrl().newBuilder()
            .addQueryParameter("api_key", apiKey)
            .addQueryParameter("language", language)
            .build()
        val request = Request.Builder()
            .url(url)
            .get()
            .header("Accept", "application/json")
            .build()
        return client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) error("TMDB returned ${response.code}")
            val body = response.body?.string().orEmpty()
            gson.fromJson(body, TmdbPage::class.java).results.take(40)
        }
    }

    /**
     * Returns the stored key without locking when one exists; otherwise it rechecks under
     * configMutex so only the first waiter triggers a config fetch.
     */
    internal suspend fun ensureTmdbApiKey(): String {
        MetadataSecrets.INSTANCE.tmdbApiKey.clean()?.let { return it }
        return configMutex.withLock {
            MetadataSecrets.INSTANCE.tmdbApiKey.clean()?.let { return@withLock it }
            // A failed fetch is only logged; the key is reread afterwards regardless of the
            // outcome.
            runCatching { appConfigClient.fetch("1.0.14") }.onFailure {
                Log.w(TAG, "Unable to refresh metadata credentials", it)
            }
            // Trimmed but not cleaned, so an unset key comes back as an empty string, which every
            // caller checks with isEmpty.
            MetadataSecrets.INSTANCE.tmdbApiKey.trim()
        }
    }

    /**
     * Unlike imageUrl, the image path is appended as-is with no trimming or blank check.
     */
    internal fun TmdbSummary.toMatched(localContentId: String, title: String, type: String): TrendingMetadataItem =
        TrendingMetadataItem(
            tmdbId = id,
            localContentId = localContentId,
            type = type,
            title = title,
            posterUrl = posterPath?.let { "https://image.tmdb.org/t/p/w500$it" },
            backdropUrl = backdropPath?.let { "https://image.tmdb.org/t/p/w780$it" },
            rating = voteAverage,
            year = year,
        )

    /**
     * Resolves the account at call time, so switching accounts switches which catalog loadCatalog
     * and refreshAndMatch use.
     */
    internal fun storageKey(): String = storageKey(appManger.currentAccountKey())

    private fun storageKey(accountKey: String): String = "catalog_${accountDigest(accountKey)}"

    private fun detailsStorageKey(
        type: MetadataMediaType,
        explicitId: String?,
        title: String,
        year: Int?,
        language: String
    ): String {
        // The identity is the explicit id if present, otherwise the normalized title plus the
        // year, or an empty year part when year is null; hashing it keeps the key a fixed length.
        val identity = explicitId?.takeIf { it.isNotBlank() } ?: "${normalize(title)}_${year.orEmpty()}"
        return "details_v3_${accountDigest(appManger.currentAccountKey())}_${type.name}_${hash(identity)}_${normalizedLanguage(language)}"
    }

    private fun seasonStorageKey(tmdbId: Int, seasonNumber: Int, language: String): String =
        "season_${accountDigest(appManger.currentAccountKey())}_${tmdbId}_${seasonNumber}_${normalizedLanguage(language)}"

    private fun accountDigest(accountKey: String): String =
        hash(accountKey.ifBlank { "default" })

    private fun normalize(value: String): String =
        CatalogTitleNormalizer.normalize(CatalogTitleNormalizer.parse(value).title)

    /**
     * Matching is by prefix only, so "fr-CA" maps to "fr-FR" and an unlisted language such as "pt"
     * falls back to "en-US"; details and season keys use this value, so "fr" and "fr-CA" share
     * cache entries.
     */
    internal fun normalizedLanguage(language: String): String {
        return when {
            language.startsWith("ar", ignoreCase = true) -> "ar-SA"
            language.startsWith("tr", ignoreCase = true) -> "tr-TR"
            language.startsWith("it", ignoreCase = true) -> "it-IT"
            language.startsWith("fr", ignoreCase = true) -> "fr-FR"
            language.startsWith("de", ignoreCase = true) -> "de-DE"
            language.startsWith("es", ignoreCase = true) -> "es-ES"
            language.startsWith("nl", ignoreCase = true) -> "nl-NL"
            else -> "en-US"
        }
    }

    /**
     * A blank path gives null; otherwise a leading slash is removed before joining, e.g. "w500"
     * and "/abc.jpg" give .../t/p/w500/abc.jpg.
     */
    internal fun imageUrl(size: String, path: String?): String? =
        path.clean()?.let { "https://image.tmdb.org/t/p/$size/${it.trimStart('/')}" }

    /**
     * Trims and turns empty results into null, so callers can chain it with ?: fallbacks.
     */
    internal fun String?.clean(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

    private fun Int?.orEmpty(): String = this?.toString().orEmpty()

    /**
     * Produces lowercase hex with two characters per byte, i.e. 64 characters for SHA-256.
     */
    private fun hash(value: String): String = MessageDigest.getInstance("SHA-256")
        .digest(value.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }

    private companion object {
        const val TAG = "MetadataRepository"
        /**
         * Seven days, i.e. 604,800,000 ms, for details and season caches.
         */
        const val DETAILS_CACHE_TTL_MS = 7L * 24L * 60L * 60L * 1000L
        /**
         * One day, i.e. 86,400,000 ms, for the trending catalog.
         */
        const val TRENDING_CACHE_TTL_MS = 24L * 60L * 60L * 1000L
    }

}
