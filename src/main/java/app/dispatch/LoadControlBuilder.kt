package app.dispatch

/** The name some screens import for [androidx.media3.exoplayer.DefaultLoadControl.Builder]. */
typealias LoadControlBuilder = androidx.media3.exoplayer.DefaultLoadControl.Builder
