package app.home

/** The home rows' series click listener: the series card callback. */
typealias SeriesClickListener = app.trending.ResultCallback
