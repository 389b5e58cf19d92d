/*
 * Shows an image inside a four-sided shape whose top edge spans the full width and whose bottom
 * edge is cut short on the trailing side, mirrored for RTL. onSizeChanged rebuilds the path for
 * each size, and onDraw clips to it. With showFitBackdrop on, onDraw first fills the shape with
 * translucent white and clips the image only on large non-TV screens.
 */
package com.jalmera.masteriptv.ui

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Image view clipped to an RTL-aware slanted shape, optionally drawn over a
 * translucent backdrop of the same shape.
 */
class TvDashImageView(
    context: Context, attrs: AttributeSet?
) : RoundedImageView(context, attrs, 0) {

    private val clipPath = Path()

    private val backdropPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        alpha = 26
    }

    var showFitBackdrop: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    init {
        // CENTER_CROP is only a default; an android:scaleType set in XML is kept.
        if (attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "scaleType") == null) {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val isRtl = layoutDirection == LAYOUT_DIRECTION_RTL
        clipPath.reset()
        clipPath.moveTo(mirrorX(0f, w, isRtl), 0f)
        clipPath.lineTo(mirrorX(1f, w, isRtl), 0f)
        // Bottom-edge cut as a width fraction, capped at 0.70. For w=400 and h=200, 120/400 = 0.3,
        // so the bottom ends at x=280 (x=120 in RTL). For w=100 and h=200 the value 1.2 is capped
        // to 0.7. Width is coerced to at least 1 to avoid dividing by zero.
        val dsOffset = minOf(0.70f, (h.toFloat() * 0.6f) / w.coerceAtLeast(1))
        clipPath.lineTo(mirrorX(1f - dsOffset, w, isRtl), h.toFloat())
        clipPath.lineTo(mirrorX(0f, w, isRtl), h.toFloat())
        clipPath.close()
    }

    private fun isLargeNonTvScreen(): Boolean {
        val config = context.resources.configuration
        val mode = context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
        // True in car mode, or on any non-TV device whose smallest width is 600 dp or more.
        return mode != Configuration.UI_MODE_TYPE_TELEVISION && (config.smallestScreenWidthDp >= 600 || (config.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_CAR)
    }

    companion object {
        private fun mirrorX(t: Float, w: Int, rtl: Boolean): Float =
            if (rtl) w * (1f - t) else w * t
    }

    override fun onDraw(canvas: Canvas) {
        if (showFitBackdrop) {
            canvas.drawPath(clipPath, backdropPaint)
            if (isLargeNonTvScreen()) {
                val save = canvas.save()
                canvas.clipPath(clipPath)
                super.onDraw(canvas)
                canvas.restoreToCount(save)
            } else super.onDraw(canvas)
        } else {
            val save = canvas.save()
            canvas.clipPath(clipPath)
            super.onDraw(canvas)
            canvas.restoreToCount(save)
        }
    }
}
