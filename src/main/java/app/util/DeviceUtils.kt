/*
 * Turns byte counts and millisecond durations into short display strings, choosing the largest
 * fitting binary unit or an hours-or-minutes clock form.
 */
package app.util

import java.util.Locale

/** Sizes, speeds and durations as the download notifications show them. */
object DeviceUtils {

    /**
     * Units step by 1024 with one decimal, e.g. 1_572_864 bytes gives "1.5 MB"; Locale.US keeps
     * the decimal point a dot.
     */
    fun formatSize(bytes: Long): String = when {
        bytes >= 1_073_741_824 -> String.format(Locale.US, "%.1f GB", bytes / 1_073_741_824f)
        bytes >= 1_048_576 -> String.format(Locale.US, "%.1f MB", bytes / 1_048_576f)
        bytes >= 1_024 -> String.format(Locale.US, "%.1f KB", bytes / 1_024f)
        else -> "$bytes B"
    }

    fun formatBytes(bytes: Long): String = formatSize(bytes)

    // An unknown (negative) duration shows as "--".
    fun formatDuration(ms: Long): String {
        if (ms < 0L) return "--"
        val seconds = ms / 1000L
        // E.g. 3_725_000 ms is 3725 seconds, so "1:02:05"; 65_000 ms gives "1:05".
        return if (seconds >= 3600L) String.format(Locale.US, "%d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L)
        else String.format(Locale.US, "%d:%02d", seconds / 60L, seconds % 60L)
    }
}
