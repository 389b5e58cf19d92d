package app.media

/** The name some screens import for [androidx.media3.common.util.ParsableByteArray]. */
typealias ByteArrayReader = androidx.media3.common.util.ParsableByteArray
