package app.player.ui2

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.graphics.ColorUtils

/**
 * Draws a slanted stripe along one edge of its bounds, filled with a
 * translucent tint of the given color. [rightToLeft] measures the stripe
 * from the right edge instead of the left one.
 */
class SlantedEdgeDrawable(
    color: Int,
    private val rightToLeft: Boolean,
) : Drawable() {
    private val path: Path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        setColor(ColorUtils.setAlphaComponent(color, 0x18))
    }

    override fun onBoundsChange(bounds: Rect) {
        val width = bounds.width().toFloat()
        // The width is kept at 1 or more only for the division, so empty bounds cannot divide by
        // zero. The path uses the real width.
        val safeWidth = if (width < 1f) 1f else width
        // Slant of the inner edge relative to the width, capped at 0.22.
        val slashInsetRatio = (bounds.height() * 0.6f) / safeWidth
        val maxInsetRatio = 0.22f
        // With bounds 100 wide and 50 high, 30/100 = 0.3 is capped at 0.22, so the bottom inner
        // edge sits at 0.62 of the width. With 200 wide and 50 high, the ratio is 0.15 and the
        // edge sits at 0.69.
        val insetRatio = if (slashInsetRatio > maxInsetRatio) {
            maxInsetRatio
        } else {
            slashInsetRatio
        }
        // The stripe spans 0.84..1.0 of the width at the top and
        // widens by the slant at the bottom.
        path.reset()
        path.moveTo(
            computeEdgeX(rightToLeft, bounds, width, 0.84f),
            bounds.top.toFloat(),
        )
        path.lineTo(
            computeEdgeX(rightToLeft, bounds, width, 1.0f),
            bounds.top.toFloat(),
        )
        path.lineTo(
            computeEdgeX(rightToLeft, bounds, width, 1.0f),
            bounds.bottom.toFloat(),
        )
        path.lineTo(
            computeEdgeX(rightToLeft, bounds, width, 0.84f - insetRatio),
            bounds.bottom.toFloat(),
        )
        path.close()
    }

    private fun computeEdgeX(
        rightToLeft: Boolean,
        b: Rect,
        width: Float,
        fraction: Float,
    ): Float = if (rightToLeft) {
        // When right to left, fractions are measured in from the right edge, which mirrors the
        // stripe.
        b.right - (width * fraction)
    } else {
        b.left + (width * fraction)
    }

    override fun draw(canvas: Canvas) = canvas.drawPath(path, paint)
    override fun setAlpha(alpha: Int) { paint.alpha = alpha; invalidateSelf() }
    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter; invalidateSelf() }
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
