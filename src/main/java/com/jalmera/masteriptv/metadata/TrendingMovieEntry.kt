/*
 * Pairs a trending metadata item with its LiveItem movie.
 */
package com.jalmera.masteriptv.metadata

import app.model.LiveItem

data class TrendingMovieEntry(
    val metadata: TrendingMetadataItem,
    val movie: LiveItem
)
