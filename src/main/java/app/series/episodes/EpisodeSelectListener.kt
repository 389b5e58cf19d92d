package app.series.episodes

/** The name some screens import for [listeners.EpisodeSelectListener]. */
typealias EpisodeSelectListener = listeners.EpisodeSelectListener
