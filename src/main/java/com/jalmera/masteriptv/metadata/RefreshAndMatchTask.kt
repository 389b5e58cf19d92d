/*
 * Refreshes the trending catalog while holding the repository's refreshMutex, so concurrent
 * invocations run one after another rather than overlapping. It reads the API key, downloads
 * trending movie and TV summaries together, and matches each summary to a playlist item by title
 * and year through a LocalTitleIndex. A missing key, a failed or empty download, or zero matches
 * all fall back to repository.loadCatalog(). Otherwise the new catalog, stamped with the current
 * time, is saved to preferences as JSON and then returned.
 */
package com.jalmera.masteriptv.metadata

import android.util.Log
import app.model.LiveItem
import app.model.SeriesItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock

internal class RefreshAndMatchTask(
    private val repository: MetadataRepository,
    private val movies: List<LiveItem>,
    private val series: List<SeriesItem>,
    private val language: String,
)
{
    suspend operator fun invoke(): TrendingMetadataCatalog
    {
        return repository.refreshMutex.withLock {
            refresh()
        }
    }

    private suspend fun refresh(): TrendingMetadataCatalog
    {
        val key = repository.ensureTmdbApiKey()
        // An empty key skips the download entirely and returns the catalog loadCatalog gives.
        if (key.isEmpty())
        {
            return repository.loadCatalog()
        }
        val fetched = try
        {
            RefreshRemoteFetch(repository, language, key)()
        }
        catch (error: CancellationException)
        {
            // Cancellation is rethrown so the caller's cancellation propagates instead of being
            // logged and treated as a download failure.
            throw error
        }
        catch (error: Throwable)
        {
            Log.w("MetadataRepository", "Unable to download trending metadata", error)
            return repository.loadCatalog()
        }
        if (fetched.first.isEmpty() && fetched.second.isEmpty())
        {
            return repository.loadCatalog()
        }
        // The name references are getters of the item's name, typed as plain functions here.
        @Suppress("UNCHECKED_CAST")
        val movieIndex = LocalTitleIndex(movies, RefreshMovieNameRef as (LiveItem) -> String)
        @Suppress("UNCHECKED_CAST")
        val seriesIndex = LocalTitleIndex(series, RefreshSeriesNameRef as (SeriesItem) -> String)
        val matchedMovies = fetched.first.mapNotNull { summary ->
            val match = movieIndex.bestMatch(summary.displayTitle, summary.originalTitle ?: summary.originalName, summary.year)
            // Summaries with no playlist match yield null here and are dropped by mapNotNull.
            match?.let { with(repository) { summary.toMatched(it.streamId, it.name, "movie") } }
        }
        val matchedSeries = fetched.second.mapNotNull { summary ->
            val match = seriesIndex.bestMatch(summary.displayTitle, summary.originalName ?: summary.originalTitle, summary.year)
            match?.let { with(repository) { summary.toMatched(it.seriesId, it.name, "series") } }
        }
        if (matchedMovies.isEmpty() && matchedSeries.isEmpty())
        {
            Log.i("MetadataRepository", "Trending downloaded but no titles matched the active playlist")
            return repository.loadCatalog()
        }
        val catalog = TrendingMetadataCatalog(matchedMovies, matchedSeries, System.currentTimeMillis())
        // commit writes synchronously, so the catalog is stored before it is returned.
        repository.preferences.edit().putString(repository.storageKey(), repository.gson.toJson(catalog)).commit()
        Log.i("MetadataRepository", "Trending ready: ${matchedMovies.size} movies, ${matchedSeries.size} series")
        return catalog
    }
}
