package app.dispatch

/** The name some screens import for [androidx.media3.exoplayer.ExoPlayer.Builder]. */
typealias PlayerBuilder = androidx.media3.exoplayer.ExoPlayer.Builder
