/*
 * Draws a rounded-rectangle fill over the bounds and, when a border is enabled or the view is
 * focused or pressed, a stroked outline drawn inside those bounds. State changes flip one
 * highlighted flag that the next draw reads to pick the stroke width and colour; setAlpha and
 * setColorFilter apply to both paints.
 */
package app.player.ui2

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Rounded background of the styled buttons and dialog actions: filled with [fillColor]; with
 * [hasBorder] a 1dp [colorBorder] outline, which turns into a 2dp white ring while focused or pressed.
 */
class ViewStyleDrawable(
    val fillColor: Int,
    val radius: Float,
    val hasBorder: Boolean,
    val isRtl: Boolean,
    val density: Float,
    val colorBorder: Int,
) : Drawable() {
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = fillColor }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    /**
     * Reused on every draw; draw resets it from bounds first because the stroke step insets it.
     */
    private val rect = RectF()
    private var highlighted = false
    /**
     * Kept apart from the stroke paint because draw resets the stroke colour, and with it the
     * alpha, on every pass.
     */
    private var strokeAlpha = 255

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        canvas.drawRoundRect(rect, radius, radius, fill)
        if (hasBorder || highlighted) {
            // For example, at density 3 the stroke is 6px while highlighted and 3px otherwise.
            stroke.strokeWidth = density * if (highlighted) 2 else 1
            stroke.color = if (highlighted) android.graphics.Color.WHITE else colorBorder
            // Scales the colour's own alpha by the drawable's alpha, e.g. a border colour with
            // alpha 128 and setAlpha(128) gives 128*128/255 = 64.
            stroke.alpha = stroke.alpha * strokeAlpha / 255
            // Insetting by half the width keeps the whole stroke inside the bounds instead of half
            // of it being clipped.
            val inset = stroke.strokeWidth / 2
            rect.inset(inset, inset)
            canvas.drawRoundRect(rect, radius, radius, stroke)
        }
    }

    override fun isStateful(): Boolean = true

    override fun onStateChange(state: IntArray): Boolean {
        val now = state.any { it == android.R.attr.state_focused || it == android.R.attr.state_pressed }
        // Returning false when nothing changed avoids a redraw for state changes other than focus
        // or press.
        if (now == highlighted) return false
        highlighted = now
        invalidateSelf()
        return true
    }

    override fun setAlpha(alpha: Int) {
        fill.alpha = alpha
        stroke.alpha = alpha
        strokeAlpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fill.colorFilter = colorFilter
        stroke.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
