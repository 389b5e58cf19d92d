package app.media

/** The name some screens import for [androidx.media3.common.Player.Listener]. */
typealias PlaybackListener = androidx.media3.common.Player.Listener
