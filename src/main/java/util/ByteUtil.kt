package util

/** The name some screens import for [androidx.media3.common.util.Util]. */
typealias ByteUtil = androidx.media3.common.util.Util
