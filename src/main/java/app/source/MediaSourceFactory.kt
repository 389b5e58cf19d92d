package app.source

/** The name some screens import for [androidx.media3.exoplayer.source.DefaultMediaSourceFactory]. */
typealias MediaSourceFactory = androidx.media3.exoplayer.source.DefaultMediaSourceFactory
