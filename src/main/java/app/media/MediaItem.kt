package app.media

/** The name some screens import for [androidx.media3.common.MediaItem]. */
typealias MediaItem = androidx.media3.common.MediaItem
