package com.jalmera.masteriptv.refactor.data

/** The name some screens import for [app.model.LiveItem]. */
typealias ItemMovies = app.model.LiveItem
