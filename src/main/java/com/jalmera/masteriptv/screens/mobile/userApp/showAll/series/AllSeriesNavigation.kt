package com.jalmera.masteriptv.screens.mobile.userApp.showAll.series

import android.content.Intent
import app.model.SeriesItem
import com.google.gson.Gson
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity

/** The view model whose lists the grid observes: the screen's own [SeriesViewModel]. */
fun AllSeriesActivity.catalogViewModel(): SeriesViewModel = seriesViewModel

/**
 * Opens the details of a tapped series with the extras the details screen reads: "id", "rate" and
 * the whole item as JSON under "data".
 */
fun AllSeriesActivity.openSeriesDetails(series: SeriesItem) {
    val extras = Intent().putExtra("id", series.seriesId.toInt())
        .putExtra("rate", series.rating)
        .putExtra("data", Gson().toJson(series))
    startActivity(Intent(this, SeriesDetailsActivity::class.java).putExtras(extras))
}
