/*
 * Pairs a trending metadata record with its matching series item.
 */
package com.jalmera.masteriptv.metadata

import app.model.SeriesItem

data class TrendingSeriesEntry(
    val metadata: TrendingMetadataItem,
    val series: SeriesItem,
)
