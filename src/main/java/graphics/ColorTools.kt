package graphics

import androidx.core.graphics.ColorUtils

/** Colour arithmetic on ARGB ints. */
object ColorTools {

    /** [color] with its alpha replaced by [alpha] (0..255). */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)

    /** [base] moved towards [color] by [ratio] (0 keeps base, 1 gives color). */
    @JvmStatic
    fun blend(base: Int, ratio: Float, color: Int): Int = ColorUtils.blendARGB(base, color, ratio)
}
