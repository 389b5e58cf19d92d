package app.utils

import android.util.Base64
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Text of the short EPG as the advanced live player shows it. */
object DeviceUtils {

    /**
     * The panel text of an EPG field: the server sends titles Base64-encoded, so a value that
     * decodes is shown decoded, anything else as it is, and null as "".
     */
    @JvmStatic
    fun displayText(value: String?): String {
        if (value.isNullOrEmpty()) return ""
        return try {
            String(Base64.decode(value, Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            value
        }
    }

    /** An EPG timestamp (seconds since the epoch) as the local hour and minute, e.g. "20:30". */
    @JvmStatic
    fun formatTimestamp(timestamp: String): String {
        val seconds = timestamp.trim().toLongOrNull() ?: return timestamp
        return SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(seconds * 1000L))
    }
}
