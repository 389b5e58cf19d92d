package com.jalmera.masteriptv.refactor.data

/** The name some screens import for [app.model.SeriesItem]. */
typealias ItemSeries = app.model.SeriesItem
