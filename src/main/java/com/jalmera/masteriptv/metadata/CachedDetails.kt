package com.jalmera.masteriptv.metadata

/**
 * Pairs fetched details with savedAt; being private, it is visible only in this file.
 */
private data class CachedDetails(
	val savedAt: Long,
	val details: MetadataDetails,
)
