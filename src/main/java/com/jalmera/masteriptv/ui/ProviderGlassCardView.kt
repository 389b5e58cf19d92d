package com.jalmera.masteriptv.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import com.google.android.material.card.MaterialCardView
import graphics.ColorTools
import org.koin.core.context.GlobalContext
import app.playback.UserPrefs
import app.player.ui2.TileDrawable

/**
 * Card with a glass look. On TV it fills a rounded clip with a light gradient behind its children;
 * elsewhere it drops the card's own background, stroke and ripple and draws a [TileDrawable]
 * sized to the card behind its children instead.
 */
class ProviderGlassCardView(context : Context, attrs : AttributeSet?) : MaterialCardView(context, attrs, R.attr.materialCardViewStyle) {

    private var glassDrawable : TileDrawable? = null
    private val isTelevision = context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipPath = Path()
    private var accentColor = Color.rgb(184, 186, 186)

    /** When true, the glass drawable is built with 0.7 instead of 1 as its dash scale on screens at
     *  least 600dp wide and in car mode. Changing it rebuilds the drawable for the current size. */
    var compactCategoryDash = false
        set(value) {
            // Setting the same value does nothing. Before the first layout the size is 0, and the
            // later onSizeChanged builds the drawable then.
            if (field == value) return
            field = value
            if (width > 0 && height > 0) onSizeChanged(width, height, width, height)
            invalidate()
        }

    init {
        // Falls back to the grey default when the Koin lookup or the colour call throws.
        accentColor = runCatching {
            m_2.w(GlobalContext.get().get<UserPrefs>())
        }.getOrDefault(accentColor)

        setCardBackgroundColor(Color.argb(190, 16, 17, 19))
        // 1dp rounded down but never below 1px. At density 0.75 it gives 0, which becomes 1.
        strokeWidth = (1f * resources.displayMetrics.density).toInt().coerceAtLeast(1)
        strokeColor = ColorTools.withAlpha(ColorTools.blend(Color.rgb(190, 194, 201), 0.24f, accentColor), 72)
        cardElevation = 0f
        maxCardElevation = 0f
        setPreventCornerOverlap(true)
        // Off TV the TileDrawable supplies the whole look. The card's own fill, stroke, foreground
        // and ripple are therefore cleared, and clipToOutline keeps the children inside the
        // rounded outline.
        if (!isTelevision) {
            radius = context.resources.getDimension(R.dimen.tv_category_corner_radius)
            setPreventCornerOverlap(false)
            clipToOutline = true
            setCardBackgroundColor(Color.TRANSPARENT)
            strokeWidth = 0
            setCardForegroundColor(ColorStateList.valueOf(Color.TRANSPARENT))
            setRippleColor(ColorStateList.valueOf(Color.TRANSPARENT))
        }
        setWillNotDraw(false)
    }

    /** Rebuilds the TV clip and gradient, or the glass drawable, for the new size. */
    override fun onSizeChanged(newWidth : Int, newHeight : Int, oldWidth : Int, oldHeight : Int) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)
        // A zero size keeps the previous clip, gradient or drawable.
        if (newWidth > 0 && newHeight > 0) {
            if (isTelevision) {
                // The clip is inset by half the stroke width, so it follows the stroke's centre
                // line; a 3px stroke gives a 1.5px inset.
                val inset = strokeWidth / 2f
                clipPath.reset()
                clipPath.addRoundRect(inset, inset, newWidth - inset, newHeight - inset, radius, radius, Path.Direction.CW)
                // The gradient runs diagonally from top-left to bottom-right, with stops at 0,
                // 0.48 and 1.
                paint.shader = LinearGradient(0f, 0f, newWidth.toFloat(), newHeight.toFloat(), intArrayOf(Color.argb(34, 255, 255, 255), Color.argb(8, 255, 255, 255), ColorTools.withAlpha(accentColor, 24)), floatArrayOf(0f, 0.48f, 1f), Shader.TileMode.CLAMP)
                return
            }
            // A new drawable is built on each size change. The current drawable state is copied,
            // so pressed or focused shows without waiting for a state change.
            glassDrawable = TileDrawable(accentColor, radius, false, layoutDirection == View.LAYOUT_DIRECTION_RTL, resources.displayMetrics.density, Color.argb(26, 255, 255, 255), true, dashScale = if (compactCategoryDash && context.resources.configuration.let { it.uiMode and Configuration.UI_MODE_TYPE_MASK != Configuration.UI_MODE_TYPE_TELEVISION && (it.smallestScreenWidthDp >= 600 || it.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_CAR) }) 0.7f else 1f).apply {
                setBounds(0, 0, newWidth, newHeight)
                state = drawableState
            }
        }
    }

    override fun dispatchDraw(canvas : Canvas) {
        if (isTelevision) {
            // Save and restore keep the clip from reaching drawing done after this view. The
            // children are drawn inside the clip.
            val checkpoint = canvas.save()
            canvas.clipPath(clipPath)
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
            super.dispatchDraw(canvas)
            canvas.restoreToCount(checkpoint)
            return
        }
        // The drawable is drawn before the children so it sits behind them. It is null until the
        // first non-zero size.
        glassDrawable?.draw(canvas)
        super.dispatchDraw(canvas)
    }

    /** Keeps the glass drawable's state in step with the card's pressed/focused state. */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // The TV path uses no state drawable, so there is nothing to update.
        if (isTelevision) return
        glassDrawable?.state = drawableState
        invalidate()
    }
}
