package app.media

/** The name some screens import for [androidx.media3.common.Tracks]. */
typealias TrackInfo = androidx.media3.common.Tracks
