package app.player.ui2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/**
 * A card's background: [color] at the start edge fading out toward the end, the start edge being
 * the right one in right-to-left layouts.
 */
class CardBackgroundDrawable(color: Int, isRtl: Boolean) : GradientDrawable(
    if (isRtl) Orientation.RIGHT_LEFT else Orientation.LEFT_RIGHT,
    intArrayOf(color, Color.TRANSPARENT)
)
