package selection

/** The name some screens import for [listeners.EpisodeSelectListener]. */
typealias EpisodeSelectListener = listeners.EpisodeSelectListener
