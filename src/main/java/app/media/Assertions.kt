package app.media

/** The name some screens import for [androidx.media3.common.util.Assertions]. */
typealias Assertions = androidx.media3.common.util.Assertions
