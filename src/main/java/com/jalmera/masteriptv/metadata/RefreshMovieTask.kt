/*
 * Fetches trending movie summaries via repository.fetchTrending with the "movie" type, language
 * and key given at construction.
 */
package com.jalmera.masteriptv.metadata

internal class RefreshMovieTask(
    private val repository: MetadataRepository,
    private val language: String,
    private val key: String,
)
{
    suspend operator fun invoke(): List<com.jalmera.masteriptv.metadata.TmdbSummary>
    {
        return repository.fetchTrending("movie", language, key)
    }
}
