package com.jalmera.masteriptv.metadata

/**
 * Pairs fetched details with savedAt, as the repository caches them.
 */
internal data class CachedDetails(
	val savedAt: Long,
	val details: MetadataDetails,
)
