/*
 * Draws a MaterialCardView's background itself. Material elevation, stroke, ripple and foreground
 * are cleared, and a tile drawable sized to the view is painted beneath the children in
 * dispatchDraw. The drawable is rebuilt from the accent, radius, opacity, dimmed flag and dialog
 * color whenever one of them changes while the view has a size, and onSizeChanged builds it first.
 * Focus and drawable-state changes are pushed into that drawable. On TV the accent is reread from
 * DialogStyler on attach and on each focus change.
 */
package com.jalmera.masteriptv.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import com.google.android.material.card.MaterialCardView
import androidx.core.content.ContextCompat
import org.koin.core.context.GlobalContext
import app.playback.UserPrefs
import res.GlassCardStyleable
import app.player.ui2.DialogStyler
import app.player.ui2.TileDrawable

/**
 * Glass-style card that draws its own tile background.
 */
open class TvCategoryGlassCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Read once at construction; every TV/non-TV branch below uses this value.
     */
    private val isTvDevice: Boolean = DialogStyler.isTvMode(context)

    private var backgroundDrawable: Drawable? = null

    /** Set from the styled attributes or [setDimmedAndRefresh]; switches the card to its dimmed look. */
    var isDimmed: Boolean = false

    /** When set, this color is passed to the tile drawable regardless of isDimmed/glassOpacity. */
    var dialogActionColor: Int? = null
        set(value) {
            field = value
            // Setters skip the rebuild while the view is unsized, and onSizeChanged later builds
            // with the latest values.
            if (width > 0 && height > 0) rebuildBackground(width, height)
        }

    /** When set, overrides the default corner radius (in px). */
    var cornerRadiusOverride: Float? = null
        set(value) {
            field = value
            val r = value ?: context.resources.getDimension(R.dimen.glass_card_corner_radius)
            // Goes through the setRadius override below, which prefers the override value and
            // rebuilds the tile.
            setRadius(r)
        }

    var themeAccent: Int = run {
        // GlassDialogCardView instances take the stored DialogStyler accent even off TV.
        val raw = if (isTvDevice || this is GlassDialogCardView) {
            DialogStyler.getStoredAccentColor(context)
        } else {
            // Accent from the preferences resolved through Koin; -1 when that lookup fails
            runCatching {
                m_2.w(GlobalContext.get().get<UserPrefs>())
            }.getOrDefault(-1)
        }
        raw
    }
        set(value) {
            // Equal values return early, so the repeated refresh in onAttachedToWindow and
            // onFocusChanged rebuilds only when the accent really changes.
            if (field == value) return
            field = value
            if (width > 0 && height > 0) {
                rebuildBackground(width, height)
            }
        }

    var glassOpacity: Int? = null
        set(value) {
            // Clamped to 0..255, so 300 becomes 255 and -5 becomes 0; null stays null.
            field = value?.coerceIn(0, 255)
            applyFocusState(hasFocus())
            // Rebuild the drawable for the new opacity
            if (isTvDevice && width > 0 && height > 0) {
                rebuildBackground(width, height)
            }
        }

    /** Opacity of the dashed pattern; negative values are clamped to 0. */
    var dashOpacity: Float = 1f
        set(value) {
            field = value.coerceAtLeast(0f)
            if (width > 0 && height > 0) rebuildBackground(width, height)
        }

    init {
        // Read the dimmed flag from the styled attributes
        val a = context.obtainStyledAttributes(attrs, GlassCardStyleable.ATTRS)
        // Index 0 of GlassCardStyleable.ATTRS; the array is recycled before the value is stored.
        val dimmedAttr = a.getBoolean(0, false)
        a.recycle()
        isDimmed = dimmedAttr

        // Zero elevation and a transparent foreground and ripple leave only the self-drawn tile
        // visible.
        setCardElevation(0f)
        if (isTvDevice) {
            maxCardElevation = 0f
            elevation = 0f
        }
        setCardForegroundColor(ColorStateList.valueOf(Color.TRANSPARENT))
        setRippleColor(ColorStateList.valueOf(Color.TRANSPARENT))
        applyFocusState(hasFocus())
    }

    private fun rebuildBackground(w: Int, h: Int) {
        // Fixed-color path: a plain rounded rectangle with a thin translucent white border stands
        // in for the tile drawable, and the method returns early.
        if (glassOpacity == 235) {
            val ctx = context
            val d = android.graphics.drawable.GradientDrawable().apply {
                cornerRadius = ctx.resources.getDimension(R.dimen.glass_card_corner_radius)
                setColor(Color.rgb(24, 25, 22))
                // Stroke width is the density truncated to whole pixels, at least 1: density 2.625
                // gives 2 px, and 0.75 gives 1 px.
                val dp = ctx.resources.displayMetrics.density.toInt().coerceAtLeast(1)
                setStroke(dp, Color.argb(35, 255, 255, 255))
            }
            d.setBounds(0, 0, w, h)
            backgroundDrawable = d
            invalidate()
            return
        }

        val accentToUse = themeAccent
        val radius = radius

        val isDarkTile = glassOpacity == 235
        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        val density = resources.displayMetrics.density

        // Determine text color: dialog override > dimmed (dark) > glass (white) > TV default (solid)
        val textColor: Int? = when {
            dialogActionColor != null -> dialogActionColor
            this is GlassDialogCardView -> Color.rgb(32, 32, 32)
            isDimmed -> ContextCompat.getColor(context, R.color.glass_dialog_action_text)
            glassOpacity == 235 -> null // solid mode for TV
            // Off TV, plain undimmed cards use the resource color. On TV without a dialog color,
            // dimming or dialog card, null is passed.
            !isTvDevice -> ContextCompat.getColor(context, R.color.glass_dialog_action_text)
            else -> null
        }
        
        val d = TileDrawable(
            themeColor = accentToUse,
            radius = radius,
            isDark = isDarkTile,
            isRtl = isRtl,
            density = density,
            textColor = textColor,
            showBackground = false,
            dashOpacity = dashOpacity
        ).apply {
            setBounds(0, 0, w, h)
            // Copies the current drawable state so a focused or pressed card shows that look at
            // once.
            state = drawableState
        }
        backgroundDrawable = d
        invalidate()
    }

    private fun applyFocusState(focused: Boolean) {
        if (isTvDevice) {
            // Completely disable Material stroke on TV
            setStrokeWidth(0)
            // Dimmed cards and the fixed-opacity mode get a transparent card color so only the
            // drawn background shows; otherwise a solid dark fill sits beneath it.
            val solidTvColor = if (isDimmed || glassOpacity == 235) Color.TRANSPARENT else Color.rgb(32, 32, 32)
            setCardBackgroundColor(solidTvColor)
            
            // Apply the focus state to the drawable immediately
            backgroundDrawable?.state = if (focused) intArrayOf(android.R.attr.state_focused) else intArrayOf()
            
            invalidate()
        } else {
            setCardBackgroundColor(Color.TRANSPARENT)
            setStrokeWidth(0)
            // Off TV a focus change rebuilds the whole drawable instead of only changing its
            // state.
            if (width > 0 && height > 0) {
                rebuildBackground(width, height)
            }
            invalidate()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Drawn after the card's own background and before the children, so content stays on top.
        backgroundDrawable?.draw(canvas)
        super.dispatchDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isTvDevice) {
            themeAccent = DialogStyler.getStoredAccentColor(context)
        }
        // On TV outside the player, restore the default corner radius.
        if (isTvDevice) {
            // Walks at most 16 levels of the context chain, unwrapping ContextWrapper base
            // contexts until an Activity appears. The Activity test comes first because an
            // Activity is itself a ContextWrapper. An activity whose class name contains
            // ".player." counts as the player.
            val isPlayer = run {
                var ctx: Context? = context
                var found = false
                repeat(16) {
                    when {
                        ctx is Activity -> { found = ctx!!.javaClass.name.contains(".player."); return@repeat }
                        ctx is android.content.ContextWrapper -> ctx = (ctx as android.content.ContextWrapper).baseContext ?: return@repeat
                        else -> return@repeat
                    }
                }
                found
            }
            if (!isPlayer) {
                // Assigning radius calls setRadius, so a set cornerRadiusOverride still wins.
                radius = context.resources.getDimension(R.dimen.glass_card_corner_radius)
            }
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        backgroundDrawable?.state = drawableState
        invalidate()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (isTvDevice) {
            // The accent setter rebuilds the tile if the stored accent changed; applyFocusState
            // then applies the focus state.
            themeAccent = DialogStyler.getStoredAccentColor(context)
        }
        applyFocusState(focused)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // First point where the drawable is created, since earlier setters skipped rebuilding at
        // zero size.
        rebuildBackground(w, h)
    }

    fun setDimmedAndRefresh() {
        // isDimmed has no setter, so the card background and the tile are refreshed here
        // explicitly.
        isDimmed = true
        applyFocusState(hasFocus())
        if (width > 0 && height > 0) {
            rebuildBackground(width, height)
        }
    }

    override fun setRadius(radius: Float) {
        // Honor cornerRadiusOverride when set
        super.setRadius(cornerRadiusOverride ?: radius)
        // A sized card rebuilds its tile so the drawn corners match the new radius.
        if (width > 0 && height > 0) {
            rebuildBackground(width, height)
        }
    }
}
