package com.jalmera.masteriptv.metadata

/**
 * Pairs fetched episodes with savedAt, as the repository caches them.
 */
internal data class CachedEpisodes(
	val savedAt: Long,
	val episodes: List<MetadataEpisode>,
)
