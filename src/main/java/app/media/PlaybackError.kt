package app.media

/** The name some screens import for [androidx.media3.common.PlaybackException]. */
typealias PlaybackError = androidx.media3.common.PlaybackException
