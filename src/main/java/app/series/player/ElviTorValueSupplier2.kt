/*
 * Supplies a value for the series player by kind: the current time (0), the media length (1), or
 * else the series id from the launch intent.
 */
package app.series.player

import com.jalmera.masteriptv.screens.mobile.userApp.player.series.SeriesVlcPlayerActivity

class ElviTorValueSupplier2(
    private val activity: SeriesVlcPlayerActivity,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.mediaPlayer.time
            1 -> activity.mediaPlayer.length
            else -> {
                // series id from "seriesId", falling back to the "id" extra, else 0
                val seriesId = activity.intent.getStringExtra("seriesId")
                // A numeric "seriesId" wins; otherwise "id" is read as a Number, truncated by
                // toInt, or as a numeric string. E.g. "abc" and no "id" give 0.
                val fromAdapter =
                    if (seriesId != null) seriesId.toIntOrNull() else null
                if (fromAdapter != null) fromAdapter
                else when (val extra = activity.intent.extras?.get("id")) {
                    is Number -> extra.toInt()
                    is String -> extra.toIntOrNull() ?: 0
                    else -> 0
                }
            }
        }
    }
}
