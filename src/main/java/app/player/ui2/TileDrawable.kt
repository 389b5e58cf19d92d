package app.player.ui2

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import graphics.ColorTools

/**
 * The glass tile behind cards and dialog actions: a rounded shape with an optional glass base,
 * a fill, a slanted dash of the theme colour along the end edge (mirrored when [isRtl]) and a
 * border that takes the theme colour while the view is focused or pressed.
 *
 * [textColor] is the tile's fill (null: none, the view's own background shows); [showBackground]
 * adds the dark glass base under it, [isDark] makes that base solid. [dashScale] scales the dash's
 * width and [dashOpacity] its opacity.
 */
class TileDrawable(
    private val themeColor: Int,
    radius: Float,
    private val isDark: Boolean,
    private val isRtl: Boolean,
    private val density: Float,
    private val textColor: Int?,
    private val showBackground: Boolean,
    private val dashScale: Float = 1f,
    private val dashOpacity: Float = 1f,
) : Drawable() {

    var cornerRadius: Float = radius

    private val shape = Path()
    private val dash = Path()
    private val rect = RectF()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var highlighted = false
    private var tileAlpha = 255

    private fun fade(paint: Paint) {
        paint.alpha = paint.alpha * tileAlpha / 255
    }

    public override fun onBoundsChange(bounds: Rect) {
        rect.set(bounds)
        shape.reset()
        shape.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        // The dash spans the last 16% of the width at the top (times dashScale) and leans in by
        // the slant at the bottom, the slant capped at 0.22 of the width.
        val width = bounds.width().toFloat()
        val slant = minOf(0.22f, bounds.height() * 0.6f / maxOf(width, 1f))
        val start = 1f - 0.16f * dashScale
        dash.reset()
        dash.moveTo(edgeX(bounds, start), bounds.top.toFloat())
        dash.lineTo(edgeX(bounds, 1f), bounds.top.toFloat())
        dash.lineTo(edgeX(bounds, 1f), bounds.bottom.toFloat())
        dash.lineTo(edgeX(bounds, start - slant), bounds.bottom.toFloat())
        dash.close()
    }

    private fun edgeX(b: Rect, fraction: Float): Float =
        if (isRtl) b.right - b.width() * fraction else b.left + b.width() * fraction

    override fun isStateful(): Boolean = true

    override fun onStateChange(state: IntArray): Boolean {
        val now = state.any { it == android.R.attr.state_focused || it == android.R.attr.state_pressed }
        if (now == highlighted) return false
        highlighted = now
        invalidateSelf()
        return true
    }

    override fun draw(canvas: Canvas) {
        if (bounds.isEmpty) return
        val checkpoint = canvas.save()
        canvas.clipPath(shape)
        if (showBackground) {
            fillPaint.color = if (isDark) Color.rgb(24, 25, 22) else Color.argb(190, 16, 17, 19)
            fade(fillPaint)
            canvas.drawPath(shape, fillPaint)
        }
        if (textColor != null) {
            fillPaint.color = if (highlighted) ColorTools.blend(textColor, 0.2f, themeColor) else textColor
            fade(fillPaint)
            canvas.drawPath(shape, fillPaint)
        }
        dashPaint.color = ColorTools.withAlpha(themeColor, ((if (highlighted) 96 else 40) * dashOpacity).toInt().coerceIn(0, 255))
        fade(dashPaint)
        canvas.drawPath(dash, dashPaint)
        canvas.restoreToCount(checkpoint)
        // Border: the theme colour, 2dp, while highlighted; otherwise a faint 1dp white line.
        val stroke = (if (highlighted) 2f else 1f) * density
        borderPaint.strokeWidth = stroke
        borderPaint.color = if (highlighted) themeColor else Color.argb(35, 255, 255, 255)
        fade(borderPaint)
        rect.set(bounds)
        rect.inset(stroke / 2f, stroke / 2f)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint)
    }

    override fun setAlpha(alpha: Int) {
        tileAlpha = alpha
        fillPaint.alpha = alpha
        dashPaint.alpha = alpha
        borderPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        dashPaint.colorFilter = colorFilter
        borderPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
