package app.dispatch

/** The name some screens import for [androidx.media3.exoplayer.ExoPlayer]. */
typealias ExoPlayerImpl = androidx.media3.exoplayer.ExoPlayer
