package com.jalmera.masteriptv.metadata

/**
 * Pairs fetched episodes with savedAt; being private, it is visible only in this file.
 */
private data class CachedEpisodes(
	val savedAt: Long,
	val episodes: List<MetadataEpisode>,
)
