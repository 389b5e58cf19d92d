/*
 * Runs the movie and series trending fetches concurrently and returns them as a pair, movies
 * first.
 */
package com.jalmera.masteriptv.metadata

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class RefreshRemoteFetch(
    private val repository: MetadataRepository,
    private val language: String,
    private val key: String,
)
{
    /**
     * If either fetch throws, coroutineScope cancels the other and rethrows the failure.
     */
    suspend operator fun invoke(): Pair<List<TmdbSummary>, List<TmdbSummary>> = coroutineScope {
        val movieResult = async { RefreshMovieTask(repository, language, key)() }
        val seriesResult = async { RefreshSeriesTask(repository, language, key)() }
        Pair(movieResult.await(), seriesResult.await())
    }
}
