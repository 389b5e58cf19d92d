package app.media

/** The name some screens import for [androidx.media3.common.VideoSize]. */
typealias VideoDimensions = androidx.media3.common.VideoSize
