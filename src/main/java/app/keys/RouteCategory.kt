package app.keys

import com.google.android.gms.cast.CastMediaControlIntent

/** The media-route control category of a Cast receiver application id. */
object RouteCategory {
    @JvmStatic
    fun of(applicationId: String): String? = CastMediaControlIntent.categoryForCast(applicationId)
}
