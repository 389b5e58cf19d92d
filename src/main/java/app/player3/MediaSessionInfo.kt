/*
 * Snapshot of the stream being played. PlayTask stores it in PlayerManager.streamInfo, and the
 * next PlayTask compares its mediaId and url to detect a replay of the same stream.
 */
package app.player3

data class MediaSessionInfo(
    val mediaId: String,
    val url: String,
    val title: String,
    val subtitle: String,
    val posterUrl: String?,
    val isLive: Boolean,
    val userAgent: String?
) {
    override fun toString(): String =
        "MediaSession(mediaId=$mediaId, url=$url, title=$title, subtitle=$subtitle, posterUrl=$posterUrl, isLive=$isLive, userAgent=$userAgent)"
}
