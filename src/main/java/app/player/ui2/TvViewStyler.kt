/*
 * Styles views for focus-driven and large-screen use. It tints player timelines and seek bars with
 * an accent color, gives buttons oval or rounded backgrounds that change with state, turns
 * RecyclerViews into grids whose column count follows their width, chains focus through login
 * fields, and sets window insets handling. The tree-wide entry points, applyAccentAndScale and
 * applyFocusStyleRecursively, recurse through a view and its children and hand each view to
 * per-view stylers. Those stylers build their drawables from the small factory methods below.
 * setupFocusHighlight registers once per view through a tag and defers its first styling with
 * post.
 */
package app.player.ui2

import app.ui2.BaseActivity
import graphics.ColorTools
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.widget.TextViewCompat
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.ui.TvLoginEditText
import com.jalmera.masteriptv.ui.TvTextActionView

object TvViewStyler {

    @JvmField
    val VIEW_IDS = intArrayOf(2131429040, 2131429042, 2131429038)

    // ─────────────────── акцентный цвет и размеры элементов плеера ───────────────────
    @JvmStatic
    fun applyAccentAndScale(color: Int, scale: Float, v: View) {
        // Styles the view, then recurses into every child when it is a ViewGroup. A PlayerView's
        // own time bar and buttons are therefore reached through the recursion, after its
        // controller animation has been turned off. Sizes are 48 units times scale, truncated to
        // pixels: scale 1.5 gives 72 px.
        when (v) {
            is PlayerView -> if (v.useController) v.setControllerAnimationEnabled(false)
            is androidx.media3.ui.DefaultTimeBar -> {
                v.setPlayedColor(color)
                v.setScrubberColor(color)
                v.setBufferedColor(ColorTools.withAlpha(color, 100))
                v.setUnplayedColor(0x50FFFFFF)
                val minHeight = (48 * scale).toInt()
                val p = v.layoutParams
                v.minimumHeight = minHeight
                // MATCH_PARENT is negative and would pass the smaller-than check, so it is
                // excluded and the bar keeps filling its parent. WRAP_CONTENT is also negative and
                // is not excluded, so it becomes a fixed height of minHeight.
                if (p != null && p.height != ViewGroup.LayoutParams.MATCH_PARENT && p.height < minHeight) {
                    p.height = minHeight
                    v.layoutParams = p
                }
            }
            is SeekBar -> {
                // The same tinting and height rule as the time bar, applied through the SeekBar
                // tint lists. The buffered part uses the accent color with alpha 100.
                v.progressTintList = android.content.res.ColorStateList.valueOf(color)
                v.thumbTintList = android.content.res.ColorStateList.valueOf(color)
                v.secondaryProgressTintList = android.content.res.ColorStateList.valueOf(ColorTools.withAlpha(color, 100))
                val minHeight = (48 * scale).toInt()
                val p = v.layoutParams
                v.minimumHeight = minHeight
                if (p != null && p.height != ViewGroup.LayoutParams.MATCH_PARENT && p.height < minHeight) {
                    p.height = minHeight
                    v.layoutParams = p
                }
            }
            is ImageView, is MediaRouteButton -> {
                // имя ресурса id элемента
                val entry = runCatching { v.resources.getResourceEntryName(v.id) }.getOrElse { "" }
                val idName = entry
                if ((idName.startsWith("btn") || idName.startsWith("")) &&
                    (v.isClickable || v.isFocusable)
                ) {
                    // Views tagged mobile_player_top_action get the ripple inset by 4*scale, a
                    // fixed 48*scale square, and 14*scale padding on each side. At scale 2 that is
                    // 96 px with 28 px padding, leaving a 40 px icon.
                    val isMobileAction = v.tag == "mobile_player_top_action"
                    v.background = if (isMobileAction) InsetDrawable(createRippleBackground(v), (4 * scale).toInt()) else createRippleBackground(v)
                    if (isMobileAction) {
                        v.layoutParams?.width = (48 * scale).toInt()
                        v.layoutParams?.height = (48 * scale).toInt()
                        val p = (14 * scale).toInt()
                        v.setPadding(p, p, p, p)
                    }
                    if (v is ImageView) v.imageTintList = ColorStateList.valueOf(Color.WHITE)

                    // Принудительно задаем минимальный размер
                    val p = v.layoutParams
                    // Only explicit positive sizes are raised to the minimum. MATCH_PARENT and
                    // WRAP_CONTENT are negative and stay unchanged.
                    val minSizePx = (48 * scale).toInt()
                    if (p != null) {
                        if (p.width > 0 && p.width < minSizePx) p.width = minSizePx
                        if (p.height > 0 && p.height < minSizePx) p.height = minSizePx
                        v.layoutParams = p
                    }
                }
            }
        }
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) applyAccentAndScale(color, scale, v.getChildAt(i))
        }
    }

    // ─────────────────── сетка для RecyclerView ───────────────────
    // The list screens call the grid setup style (phone tabs) or styleList (series tab).
    fun style(list: RecyclerView) = configureGridLayout(list)
    fun styleList(list: RecyclerView) = configureGridLayout(list)

    @JvmStatic
    fun configureGridLayout(list: RecyclerView) {
        // Returns without touching the list whenever isTvDevice is false, so the list keeps
        // whatever layout manager it already had.
        val context = list.context
        if (!isTvDevice(context)) return

        // Начальное число колонок; пересчитывается при изменении разметки
        val lm = GridLayoutManager(context, 2).apply {
            // Two columns is only the starting value. The real count is set by updateSpanCount
            // once the list has a measured width.
            spanSizeLookup = GridSpanLookup(this, 0)
        }
        list.layoutManager = lm
        // Without clipToPadding disabled, items would be clipped at the padding edge instead of
        // scrolling under it. The top padding is zero, so only the sides and bottom are inset.
        list.clipToPadding = false
        val paddingH = context.resources.getDimensionPixelSize(R.dimen.grid_padding_h)
        val paddingV = context.resources.getDimensionPixelSize(R.dimen.grid_padding_v)
        list.setPadding(paddingH, 0, paddingH, paddingV)
        // Runs after every layout pass of the list, so rotation or resizing recomputes the column
        // count from the new width.
        list.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateSpanCount(list, lm)
        }
    }

    // ─────────────────── связывание фокуса логин-полей ───────────────────
    // The TV login screens' form: they name the login button nextView.
    @JvmStatic
    fun linkLoginFields(fields: List<TvLoginEditText>, nextView: View) = linkLoginFields(nextView, fields)

    @JvmStatic
    fun linkLoginFields(login: View, fields: List<TvLoginEditText>) {
        // Every field except the last shows a Next action; the last shows Done.
        fields.forEachIndexed { i, f ->
            f.imeOptions = if (i == fields.lastIndex)
                EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT

            // Down navigation moves to the following field, and from the last field to the login
            // view. Up from the first field points at its own id, so it goes nowhere.
            f.nextFocusDownId = fields.getOrNull(i + 1)?.id ?: login.id
            f.nextFocusUpId   = fields.getOrNull(i - 1)?.id ?: f.id

            // Consumes only the Done action from the last field, moving focus to the login view.
            // Returning false for the others leaves Next to the default focus search.
            f.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && i == fields.lastIndex) {
                    login.requestFocus()
                    true
                } else false
            }
        }
        login.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            // Up from the login view returns to the last field. With an empty list it points at
            // itself.
            nextFocusUpId = fields.lastOrNull()?.id ?: id
        }
        // A form may name no fields (the TV direct login): the button is then all there is.
        fields.firstOrNull()?.requestFocus()
    }

    /**
     * Builds a round accent-colored ripple whose content changes with state. The three ids listed
     * in isSpecial keep an accent ring even when idle.
     */
    @JvmStatic
    fun createRippleBackground(v: View): RippleDrawable {
        val context = v.context
        val accentColor = AppConfig.accentColor(context)

        val density = v.resources.displayMetrics.density
        val isSpecial = v.id == R.id.btnClearHistory || v.id == R.id.btnBackToTv || v.id == R.id.btnRefreshMobileSession

        // A StateListDrawable uses the first entry that matches, so the empty state set must stay
        // last. Moved earlier, it would match every state and hide the pressed and focused looks.
        val stateList = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), createCircleDrawable(accentColor, density, isSpecial, true))
            addState(intArrayOf(android.R.attr.state_focused), createCircleDrawable(accentColor, density, isSpecial, true))
            addState(intArrayOf(), createCircleDrawable(accentColor, density, isSpecial, false))
        }

        // The ripple is the accent at alpha 70. The white oval mask only gives the ripple its
        // round shape; its color is not drawn.
        val rippleColor = ColorStateList.valueOf(ColorTools.withAlpha(accentColor, 70))
        val rippleMask = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.WHITE)
        }

        return RippleDrawable(rippleColor, stateList, rippleMask)
    }

    /**
     * The selected fill passes a dark base, weight 0.25 and the accent to ColorTools.blend. The
     * idle fill is a fixed dark color. The stroke keeps its 2 dp width in every state, with a
     * transparent color when it should not show, so the drawable's size does not change between
     * states.
     */
    @JvmStatic
    fun createCircleDrawable(color: Int, density: Float, isSpecial: Boolean, isSelected: Boolean): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(if (isSelected) ColorTools.blend(0xFF1C1D18.toInt(), 0.25f, color) else 0xFF171814.toInt())
            setStroke((2 * density).toInt(), if (isSelected || isSpecial) color else 0x00000000)
        }
    }

    @JvmStatic
    fun applyFocusBackground(view: View) {
        // Does nothing when the focus style setting is off or the view cannot take focus.
        if (!AppConfig.isFocusStyleEnabled(view.context)) return

        if (!view.isFocusable) return

        val inPlayer = ViewStyler.isInPlayer(view.context)

        // Timelines inside the player get accent tints and a thin focus ring instead of the button
        // background, then return early.
        if (inPlayer &&
            (view is androidx.media3.ui.DefaultTimeBar || view is SeekBar)) {
            val accentColor = AppConfig.accentColor(view.context)

            val bufferedColor = ColorTools.withAlpha(accentColor, 100)
            val unplayedColor = Color.argb(80, 255, 255, 255)

            if (view is androidx.media3.ui.DefaultTimeBar) {
                view.setPlayedColor(accentColor)
                view.setScrubberColor(accentColor)
                view.setBufferedColor(bufferedColor)
                view.setUnplayedColor(unplayedColor)
            } else if (view is SeekBar) {
                view.progressTintList = android.content.res.ColorStateList.valueOf(accentColor)
                view.secondaryProgressTintList = android.content.res.ColorStateList.valueOf(bufferedColor)
                view.progressBackgroundTintList = android.content.res.ColorStateList.valueOf(unplayedColor)
                view.thumbTintList = android.content.res.ColorStateList.valueOf(accentColor)
            }

            var bg = view.background
            val altBg = (bg as? app.player.ui2.AltColorStateDrawable)

            // The background is rebuilt only when it is not already an AltColorStateDrawable built
            // for this same accent. Repeated calls with an unchanged color keep the existing
            // drawable.
            if (altBg == null || altBg.colorRes != accentColor) {
                val density = view.resources.displayMetrics.density
                // Setting a background can replace the view's padding with the drawable's padding,
                // so the old padding is saved first and restored afterwards.
                val paddings = intArrayOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
                bg = app.player.ui2.AltColorStateDrawable(accentColor).apply {
                    addState(intArrayOf(android.R.attr.state_focused), createFocusRingDrawable(density, accentColor, true))
                    addState(intArrayOf(android.R.attr.state_pressed), createFocusRingDrawable(density, accentColor, true))
                    addState(intArrayOf(), createFocusRingDrawable(density, accentColor, false))
                }
                view.background = bg
                view.setPadding(paddings[0], paddings[1], paddings[2], paddings[3])
            }
            return // Пропускаем применение стандартного фона кнопки (скругления) для таймлайна
        }

        val iv = view as? ImageView
        val routeBtn = view as? MediaRouteButton
        val tvTextAction = view as? TvTextActionView
        // Outside the player timeline branch, only ImageView, MediaRouteButton and
        // TvTextActionView are styled.
        if (iv == null && routeBtn == null && tvTextAction == null) return

        ViewStyler.applyRoundedCorners(view)

        val density = view.resources.displayMetrics.density
        val idName = if (view.id != View.NO_ID) {
            runCatching { view.resources.getResourceEntryName(view.id) }.getOrElse { "" }
        } else ""

        // Small means a laid-out size of at most 96 dp on each side. At density 2 that is 192 px
        // or less. Before layout the width is 0, so no view counts as small.
        val isSmallSize = view.width > 0 && view.height > 0 && view.width <= 96 * density && view.height <= 96 * density

        if (routeBtn == null && tvTextAction == null && view !is ImageButton && !idName.startsWith("btn") && !idName.startsWith("") && !isSmallSize) return

        val accentColor = AppConfig.accentColor(view.context)

        var bg = view.background as? app.player.ui2.ColorStateDrawable
        // As in the timeline branch, the drawable is rebuilt only when it is missing or carries a
        // different accent, and the padding is restored afterwards.
        if (bg == null || bg.colorRes != accentColor) {
            val paddings = intArrayOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)

            bg = app.player.ui2.ColorStateDrawable(accentColor).apply {
                addState(intArrayOf(android.R.attr.state_focused), createButtonBackground(view, density, accentColor, true))
                addState(intArrayOf(android.R.attr.state_pressed), createButtonBackground(view, density, accentColor, true))
                addState(intArrayOf(), createButtonBackground(view, density, accentColor, false))
            }
            view.background = bg
            view.setPadding(paddings[0], paddings[1], paddings[2], paddings[3])
        }

        // Only views that already carry a tint are forced to white; untinted images keep their own
        // colors.
        if (iv?.imageTintList != null) {
            iv?.imageTintList = android.content.res.ColorStateList.valueOf(Color.WHITE)
        }
    }

    /**
     * Picks the shape from the measured size, or from the layout params before layout. It then
     * uses the same selected and idle fill and stroke scheme as the circle drawable, with a
     * different dark base.
     */
    @JvmStatic
    fun createButtonBackground(v: View, density: Float, accentColor: Int, isSelected: Boolean): GradientDrawable {
        return GradientDrawable().apply {
            val w = if (v.width > 0) v.width else v.layoutParams?.width ?: 0
            val h = if (v.height > 0) v.height else v.layoutParams?.height ?: 0
            var ctx: Context = v.context
            var inPlayer = false
            // Walks at most 16 ContextWrapper levels to find the hosting Activity. The view counts
            // as being in the player when that Activity's class name contains ".player.". The walk
            // stops early when a context is not a wrapper.
            for (i in 0..15) {
                if (ctx is Activity) { inPlayer = ctx.javaClass.name.contains(".player."); break }
                ctx = (ctx as? ContextWrapper)?.baseContext ?: break
            }

            // In the player, views with an unknown size or a near-square one become ovals. For
            // example, 96 by 94 px at density 2 differs by 2, which is under 8, so the view is
            // round. Every other case uses the tab corner radius dimension.
            if (inPlayer && (w <= 0 || h <= 0 || kotlin.math.abs(w - h) < 4 * density)) {
                shape = GradientDrawable.OVAL
            } else {
                cornerRadius = v.context.resources.getDimension(R.dimen.tv_tab_corner_radius)
            }
            setColor(if (isSelected) ColorTools.blend(0xFF1C1C1C.toInt(), 0.25f, accentColor) else 0xFF171717.toInt())
            // The stroke is at least 1 px, so a density below 1 still draws a visible ring.
            setStroke((2 * density).toInt().coerceAtLeast(1), if (isSelected) accentColor else 0x00000000)
        }
    }

    /**
     * The ring has 8 dp corners and a 1 dp stroke, at least 1 px. When selected it is filled with
     * the accent at alpha 30; when idle both fill and stroke are transparent.
     */
    @JvmStatic
    fun createFocusRingDrawable(density: Float, accentColor: Int, isSelected: Boolean): GradientDrawable {
        return GradientDrawable().apply {
            cornerRadius = 8 * density
            setColor(if (isSelected) ColorTools.withAlpha(accentColor, 30) else 0x00000000)
            setStroke((1 * density).toInt().coerceAtLeast(1), if (isSelected) accentColor else 0x00000000)
        }
    }

    // The notification screen calls the window setup styleRoot.
    fun styleRoot(activity: BaseActivity<*>, root: View) = applyTvWindowSettings(activity, root)

    @JvmStatic
    fun applyTvWindowSettings(activity: BaseActivity<*>, root: View, forceResize: Boolean = false) {
        // Returns without changes when isTvDevice is false. A false light-status-bar flag asks for
        // light status bar icons.
        if (!isTvDevice(activity)) return

        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = false
        if (forceResize) {
            activity.window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        ViewCompat.setOnApplyWindowInsetsListener(root, InsetsPaddingListener())
        // Requesting insets dispatches them right away, so InsetsPaddingListener runs now rather
        // than waiting for the next inset change.
        ViewCompat.requestApplyInsets(root)
    }

    @JvmStatic
    fun applyTvIconTint(activity: BaseActivity<*>, root: View) {
        // The window settings run before this method's own device check; applyTvWindowSettings
        // does its own check.
        applyTvWindowSettings(activity, root, false)
        if (!isTvDevice(activity)) return

        // Light grey tint for the listed icons
        val iconTint = android.content.res.ColorStateList.valueOf(android.graphics.Color.rgb(187, 193, 201))
        for (id in arrayOf<Int>()) {
            root.findViewById<android.widget.ImageView>(id)?.imageTintList = iconTint
        }
    }

    /**
     * Depth-first and parent-first: each view is styled before its children, with the same
     * per-view rules as applyFocusBackground.
     */
    @JvmStatic
    fun applyFocusStyleRecursively(v: View) {
        applyFocusBackground(v)
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                applyFocusStyleRecursively(v.getChildAt(i))
            }
        }
    }

    @JvmStatic
    fun updateTabStyles(tabs: ArrayList<Pair<Int, AppCompatTextView>>, accentColor: Int, ctx: android.content.Context, selectedPos: Int) {
        for ((pos, tv) in tabs) {
            // Selection is matched against the pair's position value, not its index in the list. A
            // selectedPos that matches no pair leaves every tab unselected.
            val isSelected = pos == selectedPos
            var bgColor = Color.TRANSPARENT
            val color = if (isSelected) accentColor else Color.rgb(186, 191, 197)
            tv.setTextColor(color)
            TextViewCompat.setCompoundDrawableTintList(tv, android.content.res.ColorStateList.valueOf(color))
            tv.isSelected = isSelected

            // A new drawable is created for every tab on each call. Selected tabs get the accent
            // at alpha 24 with a 1 dp accent stroke; the others are transparent with no stroke,
            // all with 10 dp corners.
            val bg = GradientDrawable().apply {
                cornerRadius = dpToPx(ctx, 10).toFloat()
                setColor(if (isSelected) ColorTools.withAlpha(accentColor, 24) else bgColor)
                if (isSelected) {
                    setStroke(dpToPx(ctx, 1), accentColor)
                }
            }
            tv.background = bg
        }
    }

    /**
     * Chips have 4 dp corners and a stroke of at least 1 px. When idle, fill and stroke are
     * transparent.
     */
    @JvmStatic
    fun createChipBackground(density: Float, accentColor: Int, isSelected: Boolean): GradientDrawable {
        return GradientDrawable().apply {
            cornerRadius = 4 * density
            val bgColor = if (isSelected) ColorTools.blend(0xFF202124.toInt(), 0.25f, accentColor) else 0x00000000
            setColor(bgColor)
            val strokeWidth = (1 * density).toInt()
            setStroke(strokeWidth.coerceAtLeast(1), if (isSelected) accentColor else 0x00000000)
        }
    }

    @JvmStatic
    fun dpToPx(context: android.content.Context, dp: Int): Int {
        // The result is truncated: 10 dp at density 1.5 gives 15 px, and 1 dp at density 1.5 gives
        // 1 px.
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    @JvmStatic
    fun updateSpanCount(list: RecyclerView, lm: GridLayoutManager) {
        // Converts the usable width in pixels to dp. For example, 1000 px minus 40 px padding on
        // each side, at density 2, gives 460 dp.
        val availableDp = (list.width - list.paddingLeft - list.paddingRight) /
                list.resources.displayMetrics.density
        val desiredW = 168
        // 460 dp divided by 168 is 2.7, truncated to 2. A 1920 px list at density 1 gives 11,
        // clamped to 6. The count is assigned only when it changes, because setting spanCount
        // requests a new layout, which would fire the layout listener again.
        val newSpan = (availableDp / desiredW).toInt().coerceIn(2, 6)
        if (newSpan != lm.spanCount) {
            lm.spanCount = newSpan
        }
    }

    @JvmStatic
    fun isTvDevice(context: android.content.Context): Boolean {
        // Only the type bits of uiMode are compared. Television mode returns false at once.
        // Otherwise the result is true for a smallest width of at least 600 dp, or for car mode.
        val config = context.resources.configuration
        val uiModeType = config.uiMode and Configuration.UI_MODE_TYPE_MASK
        if (uiModeType == Configuration.UI_MODE_TYPE_TELEVISION) return false
        return config.smallestScreenWidthDp >= 600 ||
               uiModeType == Configuration.UI_MODE_TYPE_CAR
    }

    @JvmStatic
    fun setupFocusHighlight(v: View) {
        val context = v.context
        val uiModeType = context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
        // This check reads the UI mode type directly instead of using isTvDevice, and continues
        // only in television mode.
        if (uiModeType != Configuration.UI_MODE_TYPE_TELEVISION) return // Только для ТВ

        // The tag marks views that already have a listener, so repeated calls do not register a
        // second one.
        if (v.getTag(com.jalmera.masteriptv.R.id.tag_focus_listener) == null) {
            ViewStyler.prepareForTv(v)

            // Posting delays the styling until after the pending layout, when width and height are
            // known. The small-size test and the button shape both depend on those values.
            v.post {
                applyFocusBackground(v)
            }

            val listener = FocusHighlightListener()
            v.setTag(com.jalmera.masteriptv.R.id.tag_focus_listener, listener)
            // The listener is registered on the tree observer, so it hears focus changes anywhere
            // in the window, not just on this view.
            v.viewTreeObserver.addOnGlobalFocusChangeListener(listener)
            v.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                // On detach the focus listener and this attach listener are removed and the tag is
                // cleared. A later call to setupFocusHighlight can then register again, but
                // reattaching alone does not.
                override fun onViewDetachedFromWindow(v: View) {
                    v.viewTreeObserver.removeOnGlobalFocusChangeListener(listener)
                    v.removeOnAttachStateChangeListener(this)
                    v.setTag(com.jalmera.masteriptv.R.id.tag_focus_listener, null)
                }
            })
        }
    }

}
