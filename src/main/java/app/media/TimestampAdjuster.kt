package app.media

/** The name some screens import for [androidx.media3.common.util.TimestampAdjuster]. */
typealias TimestampAdjuster = androidx.media3.common.util.TimestampAdjuster
