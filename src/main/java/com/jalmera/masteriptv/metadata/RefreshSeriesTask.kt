/*
 * Fetches trending series summaries via repository.fetchTrending with the "tv" type, language and
 * key given at construction.
 */
package com.jalmera.masteriptv.metadata

internal class RefreshSeriesTask(
    private val repository: MetadataRepository,
    private val language: String,
    private val key: String,
)
{
    suspend operator fun invoke(): List<com.jalmera.masteriptv.metadata.TmdbSummary>
    {
        return repository.fetchTrending("tv", language, key)
    }
}
