package notification

import android.app.NotificationChannel
import android.app.NotificationManager

/** The "downloads" notification channel the download worker also posts to (API 26 and above). */
object DownloadChannel {

    fun prepare() = Unit

    fun create(): NotificationChannel =
        NotificationChannel("downloads", "downloads", NotificationManager.IMPORTANCE_LOW)
}
