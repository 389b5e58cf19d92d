/*
 * Groups trending movie and series items with an update timestamp defaulting to zero.
 */
package com.jalmera.masteriptv.metadata

data class TrendingMetadataCatalog(
    val movies: List<TrendingMetadataItem> = emptyList(),
    val series: List<TrendingMetadataItem> = emptyList(),
    val updatedAt: Long = 0L
)
