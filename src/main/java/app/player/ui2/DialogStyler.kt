/*
 * Styles Android dialogs and their view trees for phone and TV layouts, and loads server or user
 * icons into image views. styleDialog is the main entry. It resolves the accent colour, clears
 * window and panel backgrounds, then walks the content tree with applyThemeRecursively. On TV it
 * moves focus to the first usable control, and last it sizes the window. Button and panel
 * backgrounds all come from createButtonBackground, which reads the accent colour again on every
 * call. The login-screen check, done by walking wrapped contexts up to their activity, decides the
 * accent colour and whether action colouring runs.
 */
package app.player.ui2

import com.jalmera.masteriptv.screens.mobile.auth.LoginActivity
import com.jalmera.masteriptv.screens.mobile.auth.LoginWithCodeActivity
import com.jalmera.masteriptv.screens.mobile.auth.NewLoginActivity
import com.jalmera.masteriptv.screens.tv.auth.LoginTvActivity
import com.jalmera.masteriptv.screens.tv.auth.LoginWithCodeTvActivity
import com.jalmera.masteriptv.screens.tv.auth.NewLoginTvActivity
import app.playback.UserPrefs
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.ui.GlassDialogCardView
import com.jalmera.masteriptv.ui.TvCategoryGlassCardView
import com.jalmera.masteriptv.ui.TvDashImageView
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import org.koin.core.context.GlobalContext
import kotlin.math.min

object DialogStyler {

    /**
     * Unwraps ContextWrapper layers recursively until an Activity is found, returning null when
     * the chain ends in a non-wrapper context. The self-reference check only stops a wrapper that
     * returns itself as its own base.
     */
    fun findActivity(context: Context): Activity? {
        if (context is Activity) return context
        if (context is ContextWrapper) {
            val base = context.baseContext
            if (base != null && base !== context) return findActivity(base)
        }
        return null
    }

    /** [isTvMode], [createButtonBackground] and [getStoredAccentColor] under the names the list adapters call. */
    fun isTv(context: Context): Boolean = isTvMode(context)
    fun selectorBackground(context: Context, isDialogStyle: Boolean): StateListDrawable = createButtonBackground(context, isDialogStyle)
    fun accentColor(context: Context): Int = getStoredAccentColor(context)

    /**
     * True only when the configuration's UI mode type is television, so car and desk modes count
     * as non-TV.
     */
    fun isTvMode(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION

    /**
     * Returns the resource entry name of the view's id, or an empty string for views with no id.
     * It also returns an empty string when the id has no resource entry, because
     * getResourceEntryName throws in that case.
     */
    fun getViewIdName(view: View): String {
        if (view.id == View.NO_ID) return ""
        return runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
    }

    /**
     * Sets scale type and padding on an icon view, adding extra horizontal padding that places a
     * FIT_CENTER logo inside a TvDashImageView. In adaptive columns the scale type is forced to
     * FIT_CENTER, so callers must keep the original scale type themselves.
     */
    fun applyImagePadding(dialogPadding: Rect, scaleType: ImageView.ScaleType?, imageView: ImageView, isAdaptiveColumn: Boolean) {
        imageView.scaleType = if (isAdaptiveColumn) ImageView.ScaleType.FIT_CENTER else scaleType

        // Adaptive columns get an extra 8dp on all four sides, added on top of the caller's base
        // padding.
        val extraPadPx = if (isAdaptiveColumn) (8 * imageView.resources.displayMetrics.density).toInt() else 0

        val isRtl = imageView.layoutDirection == View.LAYOUT_DIRECTION_RTL

        var extraLeftPad = 0
        var extraRightPad = 0

        if (imageView is TvDashImageView && scaleType == ImageView.ScaleType.FIT_CENTER) {
            val density = imageView.resources.displayMetrics.density
            // Size falls back from the measured size to the layout size, then to 54x96dp, so the
            // maths also works before the first layout pass.
            val h = imageView.height.takeIf { it > 0 } ?: imageView.layoutParams?.height?.takeIf { it > 0 } ?: (54 * density).toInt()
            val w = imageView.width.takeIf { it > 0 } ?: imageView.layoutParams?.width?.takeIf { it > 0 } ?: (96 * density).toInt()

            // Logo width and offset from left panel edge
            val targetMaxH = 84 * density
            val maxH = h * 0.60f
            val actualLogoH = min(maxH, targetMaxH * 0.7f)

            // On a TV device the logo width is fixed at 56dp; otherwise it is what remains of the
            // 84dp target after the logo height. Either way it is clamped to the view width.
            var logoWidth = if (TvViewStyler.isTvDevice(imageView.context)) 56 * density else targetMaxH - actualLogoH
            if (logoWidth > w) logoWidth = w.toFloat()

            val maxLogoW = min(maxH, 0.7f * w)

            // Position derived from the available width and the logo size
            val center = (maxLogoW * maxLogoW + (3f * w * w - w * 3 * maxLogoW)) / ((w * 2 - maxLogoW) * 3f)
            // A negative offset is clamped to 0, so the logo never gets a negative start padding.
            val targetLeftOffset = (center - logoWidth / 2).toInt().coerceAtLeast(0)

            extraRightPad = (w - logoWidth - targetLeftOffset).toInt().coerceAtLeast(0)
            extraLeftPad = targetLeftOffset
        } else if (isAdaptiveColumn && imageView is TvDashImageView) {
            // Adaptive TvDashImageView icons without FIT_CENTER only get a fixed 16dp extra on the
            // right (on the left in RTL).
            extraRightPad = (16 * imageView.resources.displayMetrics.density).toInt()
        }

        // Under RTL the computed left and right extras swap sides, so the logo offset mirrors with
        // the layout direction.
        imageView.setPadding(
            dialogPadding.left + extraPadPx + if (isRtl) extraRightPad else extraLeftPad,
            dialogPadding.top + extraPadPx,
            dialogPadding.right + extraPadPx + if (isRtl) extraLeftPad else extraRightPad,
            dialogPadding.bottom + extraPadPx
        )
    }

    /**
     * True when the hosting activity is one of the six login activities, for phone or TV. Contexts
     * with no activity give false.
     */
    fun isLoginScreen(context: Context): Boolean {
        val activity = findActivity(context)
        return activity is NewLoginTvActivity || activity is LoginTvActivity ||
                activity is LoginWithCodeTvActivity || activity is NewLoginActivity ||
                activity is LoginActivity || activity is LoginWithCodeActivity
    }

    fun getStoredAccentColor(context: Context): Int {
        // Login screens always use the app's primary colour resource instead of the stored accent.
        if (isLoginScreen(context)) return ContextCompat.getColor(context, R.color.colorPrimary)
        // Reads the accent from the UserPrefs instance in the Koin container. If that lookup or
        // call throws, -1 is returned instead of failing.
        return runCatching {
            com.google.android.gms.internal.cast.m_2.w(GlobalContext.get().get<UserPrefs>())
        }.getOrDefault(-1)
    }

    @JvmStatic
    fun styleDialog(dialog: Dialog) {
        // A dialog without a window cannot be styled, so the method returns without changes.
        val window = dialog.window ?: return
        val context = dialog.context

        // System bars are hidden only on non-TV devices whose smallest width is at least 600dp, or
        // in car UI mode. They come back on a swipe.
        if (!isTvMode(context) &&
            (context.resources.configuration.smallestScreenWidthDp >= 600 ||
                    (context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_CAR)) {

            val barStyler = WindowInsetsControllerCompat(window, window.decorView)
            barStyler.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            barStyler.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
        }

        // The content frame is the root for every later search, so without it nothing is styled.
        val rootView = window.decorView.findViewById<ViewGroup>(android.R.id.content) ?: return

        // Customize window background and dim
        window.setDimAmount(0.35f)
        // The transparent window background lets the rounded panel drawables show their corners.
        window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        val themeColor = getStoredAccentColor(dialog.context)

        // Both panels are found by resource entry name rather than id, so a custom layout that
        // reuses these names is treated the same way.
        val parentPanel = findViewByName(rootView, "parentPanel")
        val customPanel = findViewByName(rootView, "custom")
        val customPanelView = if (customPanel is ViewGroup) customPanel else null
        val customChild = customPanelView?.takeIf { it.childCount > 0 }?.getChildAt(0)

        if (parentPanel != null && parentPanel !is TvCategoryGlassCardView) {
            parentPanel.isFocusable = false
            parentPanel.isFocusableInTouchMode = false
            // Plain dialogs get the dark panel drawable. Dialogs with custom content get a
            // transparent panel so the content's own background shows.
            parentPanel.background = if (customChild == null) {
                createButtonBackground(dialog.context, isDialogStyle = true)
            } else {
                ColorDrawable(android.graphics.Color.TRANSPARENT)
            }
            listOf<String>().forEach { panelId ->
                findViewByName(parentPanel, panelId)?.setBackgroundColor(android.graphics.Color.TRANSPARENT)
            }
        }

        // CardView content keeps its background; other ViewGroups lose it only if it is a plain
        // ColorDrawable.
        when (customChild) {
            is CardView -> Unit
            is ViewGroup -> if (customChild.background is ColorDrawable) customChild.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }

        if (customChild is ViewGroup) {
            customChild.isFocusable = false
            customChild.isFocusableInTouchMode = false
            // The wrapper stays out of focus navigation itself and only takes focus when none of
            // its descendants wants it.
            customChild.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        }

        // Theming runs before the TV focus search, which depends on the focusable and clickable
        // flags this pass changes.
        applyThemeRecursively(rootView, themeColor)
        TvViewStyler.setupFocusHighlight(window.decorView)

        if (!isTvMode(dialog.context) && !isLoginScreen(dialog.context)) {
            applyDialogActionColor(rootView, themeColor)
        }

        val defaultButton = rootView.findViewById<View>(android.R.id.button1)
        // Only a positive button that has no click handler gets the fallback listener, so handlers
        // set by the caller are kept.
        if (defaultButton != null && !defaultButton.hasOnClickListeners()) {
            defaultButton.setOnClickListener(DialogButtonListener(dialog, 0))
        }

        if (isTvMode(dialog.context)) {
            val focused = window.decorView.findFocus()
            // On TV, focus is moved when nothing holds it, or when the focused view is a
            // GlassDialogCardView at opacity 235, the same kind the theming pass makes
            // non-focusable.
            val shouldRequestFocus = if (focused != null) {
                focused is GlassDialogCardView && focused.glassOpacity == 235
            } else true

            if (shouldRequestFocus) {
                val firstView = findFocusableView(rootView)
                if (firstView != null) {
                    firstView.requestFocus()
                }
            }
        }

        // Custom content that fills its parent's height is left at its own window size instead of
        // the width-capped layout below.
        val isFullHeightPanel = customChild != null &&
                customChild.layoutParams != null &&
                customChild.layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT

        val isFixedSizePanel = rootView.findViewById<View>(R.id.webView_dialog) != null
        val isListPanel = rootView.findViewById<View>(R.id.rvDialogList) != null

        // Branch order sets priority: a web view panel wins over a list panel, and both win over
        // the generic panel sizing.
        when {
            isFixedSizePanel -> {
                // Web view dialogs get a fixed width of 200dp at any screen size.
                window.setLayout((200 * dialog.context.resources.displayMetrics.density).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            }
            isListPanel -> {
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            parentPanel != null && !isFullHeightPanel -> {
                val metrics = dialog.context.resources.displayMetrics
                val desiredWidth = (560 * metrics.density).toInt()
                val horizontalPadding = (if (isTvMode(dialog.context)) 80 else 32) * metrics.density
                val maxAvailableWidth = metrics.widthPixels - horizontalPadding.toInt()
                // Example: at density 2 on a 1080px-wide phone, desired is 1120px and the cap is
                // 1080 − 64 = 1016, so the window is 1016px wide.
                val finalWidth = desiredWidth.coerceAtMost(maxAvailableWidth)

                window.setLayout(finalWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    /** [loadServerIcon] under the name the TV live categories' cards call. */
    fun loadImage(imgIcon: ImageView, userImageIcon: String?, iconWidth: Int, iconHeight: Int) =
        loadServerIcon(imgIcon, userImageIcon, iconWidth, iconHeight)

    fun loadServerIcon(imgIcon: ImageView, userImageIcon: String?, iconWidth: Int, iconHeight: Int) {
        // The server icon comes from stored server details. A missing or blank icon gives a null
        // load, which Glide treats as a failed request.
        val serverDetails: ServerDetailsDataModel? = GlobalContext.get().get<UserPrefs>().getServerDetails()
        val serverIcon = serverDetails?.icon?.trim()

        val requestManager = Glide.with(imgIcon)
        // The first scale type seen is cached in a tag. applyImagePadding overwrites scaleType, so
        // a later call on the same view still sees the original.
        val scaleType = imgIcon.getTag(R.id.tag4) as? ImageView.ScaleType
            ?: imgIcon.scaleType.also { imgIcon.setTag(R.id.tag4, it) }

        (imgIcon as? TvDashImageView)?.showFitBackdrop = (scaleType == ImageView.ScaleType.FIT_CENTER)

        // The original padding is cached the same way. Without it, each call would add the extra
        // padding on top of padding already changed.
        val originalPadding = imgIcon.getTag(R.id.tag5) as? Rect
            ?: Rect(imgIcon.paddingLeft, imgIcon.paddingTop, imgIcon.paddingRight, imgIcon.paddingBottom)
                .also { imgIcon.setTag(R.id.tag5, it) }

        applyImagePadding(originalPadding, scaleType, imgIcon, true)

        // The server-icon request is the full result when there is no distinct user icon, and
        // otherwise serves as its thumbnail and error fallback.
        val thumbnailRequest = requestManager
            .load(serverIcon?.takeIf { it.isNotEmpty() })
            .placeholder(null as android.graphics.drawable.Drawable?)
            .error(null as android.graphics.drawable.Drawable?)
            .dontTransform()
            .override(iconWidth, iconHeight)
            .fitCenter()
            .dontAnimate()
            .listener(ImagePaddingListener(originalPadding, scaleType, imgIcon, true))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        // The user icon is loaded only when it is non-blank and differs from the trimmed server
        // icon, so the same URL is never requested twice.
        if (!userImageIcon.isNullOrBlank() && userImageIcon.trim() != serverIcon) {
            val fullRequest = requestManager.load(userImageIcon)
            // The transform follows the original scale type: CENTER_CROP and CENTER_INSIDE keep
            // their transform, and any other type uses fitCenter.
            fullRequest.apply(
                when (scaleType) {
                    ImageView.ScaleType.CENTER_CROP -> RequestOptions().centerCrop()
                    ImageView.ScaleType.CENTER_INSIDE -> RequestOptions().centerInside()
                    else -> RequestOptions().fitCenter()
                }
            )
                .placeholder(null as android.graphics.drawable.Drawable?)
                .listener(ImagePaddingListener(originalPadding, scaleType, imgIcon, false))
                .thumbnail(thumbnailRequest.clone())
                .error(thumbnailRequest.clone())
                .override(iconWidth, iconHeight)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate()
                .into(imgIcon)
        } else {
            thumbnailRequest.into(imgIcon)
        }
    }

    /**
     * Depth-first pre-order search that returns the first view whose entry name matches, checking
     * a parent before its children.
     */
    fun findViewByName(view: View, vId: String): View? {
        if (getViewIdName(view) == vId) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val found = findViewByName(view.getChildAt(i), vId)
                if (found != null) return found
            }
        }
        return null
    }

    @JvmStatic
    fun collectScrollableViews(view: View, result: ArrayList<View>) {
        if (view.visibility == View.GONE) return
        if (view is RecyclerView || view is ListView || view is ScrollView || view is NestedScrollView) {
            result.add(view)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                collectScrollableViews(view.getChildAt(i), result)
            }
        }
    }

    /**
     * Used for RecyclerView items. Each item gets the non-dialog button background unless it is a
     * TvCategoryGlassCardView, then the full recursive theming.
     */
    fun applyThemeToView(view: View, themeColor: Int) {
        if (view !is TvCategoryGlassCardView) {
            view.background = createButtonBackground(view.context, false)
        }
        applyThemeRecursively(view, themeColor)
    }

    /**
     * Styles one view and then its descendants, in a set order. Later steps, like the clickable
     * background, replace backgrounds set by earlier ones on the same view.
     */
    fun applyThemeRecursively(view: View, themeColor: Int) {
        ViewStyler.applyRoundedCorners(view)
        TvViewStyler.applyFocusBackground(view)

        val context = view.context
        val density = context.resources.displayMetrics.density
        val name = getViewIdName(view)

        // On phones, non-card groups with a GradientDrawable background become panels when not
        // clickable and button backgrounds when clickable.
        if (!isTvMode(context) && view is ViewGroup && view !is CardView && view.background is GradientDrawable) {
            view.background = createButtonBackground(context, !view.isClickable)
        }

        if (view is GlassDialogCardView && view.glassOpacity == 235) {
            view.isFocusable = false
            view.isFocusableInTouchMode = false
            if (!isTvMode(context)) {
                view.setStrokeColor(ColorUtils.setAlphaComponent(Color.WHITE, 42))
            }
        }

        if (view is TextView) {
            // Any text colour other than the accent is forced to white, so text already in the
            // accent colour keeps it.
            if (view.currentTextColor != themeColor) {
                view.setTextColor(Color.WHITE)
            }
            if (view is EditText) {
                view.setHintTextColor(Color.LTGRAY)
            } else if (name.contains("title", ignoreCase = true) && !view.isClickable) {
                ViewCompat.setAccessibilityHeading(view, true)
            }
        }

        if (view is CompoundButton) {
            view.buttonTintList = ColorStateList.valueOf(themeColor)
        }

        if (view is CheckedTextView) {
            view.checkMarkTintList = ColorStateList.valueOf(themeColor)
        }

        // Clickable groups count as buttons only if their id name starts with "btn", which
        // excludes clickable containers in general.
        val cmdId = view is ViewGroup && view !is TvCategoryGlassCardView && name.startsWith("btn") && view.isClickable
        val isClickable = view is Button || cmdId ||
            (view.isClickable && view !is ViewGroup && view !is EditText)

        if (isClickable) {
            view.background = createButtonBackground(context, false)
            if (cmdId) {
                val v = view as ViewGroup
                val targetPadding = (12 * density).toInt()
                view.setPaddingRelative(
                    Math.max(v.paddingStart, targetPadding),
                    v.paddingTop,
                    Math.max(v.paddingEnd, targetPadding),
                    v.paddingBottom
                )
            }
            // Clickable views are raised to at least 48dp in both directions, and existing larger
            // minimums are kept.
            val minClickSize = (48 * density).toInt()
            view.minimumHeight = Math.max(view.minimumHeight, minClickSize)
            view.minimumWidth = Math.max(view.minimumWidth, minClickSize)

            view.layoutParams?.let {
                // Only fixed heights from 1 to 47px are raised. MATCH_PARENT and WRAP_CONTENT are
                // negative, so they are left alone.
                if (it.height in 1..minClickSize.dec()) {
                    it.height = minClickSize
                    view.layoutParams = it
                }
            }

            if (view is Button) {
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    // Buttons get at least 4dp side margins and 16dp horizontal padding, and
                    // all-caps text is turned off.
                    it.marginStart = Math.max(it.marginStart, (4 * density).toInt())
                    it.marginEnd = Math.max(it.marginEnd, (4 * density).toInt())
                    view.layoutParams = it
                }
                view.isAllCaps = false
                val targetPadding = (16 * density).toInt()
                view.setPadding(targetPadding, view.paddingTop, targetPadding, view.paddingBottom)
            }
        }

        if (view is ListView) {
            view.selector = createButtonBackground(context, false)
            view.setDivider(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
            // List rows are separated by 8dp of transparent divider instead of a drawn line.
            view.dividerHeight = (8 * density).toInt()
        }

        // The tag1 flag makes sure the attach listener is added only once, even when styleDialog
        // runs again on the same tree.
        if (view is RecyclerView && view.getTag(R.id.tag1) != true) {
            view.setTag(R.id.tag1, true)
            // Rows attached after this pass are handed to ChildPaddingListener with the same
            // accent. Rows already present are themed right away below.
            view.addOnChildAttachStateChangeListener(ChildPaddingListener(themeColor))
            for (i in 0 until view.childCount) {
                applyThemeToView(view.getChildAt(i), themeColor)
            }
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                applyThemeRecursively(view.getChildAt(i), themeColor)
            }
        }
    }

    /**
     * Builds the shared background selector. The focused and pressed entries come before the empty
     * state set because a StateListDrawable uses the first entry that matches, and an empty set
     * matches every state.
     */
    fun createButtonBackground(context: Context, isDialogStyle: Boolean): StateListDrawable {
        val density = context.resources.displayMetrics.density
        val themeColor = getStoredAccentColor(context)

        return StateListDrawable().apply {
            if (isDialogStyle) {
                // Dialog-style backgrounds use one panel drawable for all states, so focus and
                // press give no visual change.
                addState(IntArray(0), createPanelBackground(context))
            } else if (isTvMode(context)) {
                addState(intArrayOf(android.R.attr.state_focused), createTvStateDrawable(density, themeColor, context, isDialogStyle, true))
                addState(intArrayOf(android.R.attr.state_pressed), createTvStateDrawable(density, themeColor, context, isDialogStyle, true))
                addState(IntArray(0), createTvStateDrawable(density, themeColor, context, isDialogStyle, false))
            } else {
                // Mobile fallback
                addState(intArrayOf(android.R.attr.state_focused), createCatStateDrawable(density, themeColor, context, isDialogStyle, true))
                addState(intArrayOf(android.R.attr.state_pressed), createCatStateDrawable(density, themeColor, context, isDialogStyle, true))
                addState(IntArray(0), createCatStateDrawable(density, themeColor, context, isDialogStyle, false))
            }
        }
    }

    fun createPanelBackground(context: Context): GradientDrawable =
        GradientDrawable().apply {
            // The colours are fixed: a dark fill with a faint white border, whatever the accent
            // is.
            cornerRadius = context.resources.getDimension(R.dimen.card_view_corner_radius)
            setColor(Color.rgb(24, 25, 22))
            // Stroke width is the density truncated to whole pixels, at least 1. For example, 0.75
            // gives 1px and 2.625 gives 2px.
            val strokeWidth = context.resources.displayMetrics.density.toInt().coerceAtLeast(1)
            setStroke(strokeWidth, Color.argb(35, 255, 255, 255))
        }

    /**
     * Returns the first shown, enabled view that is both focusable and clickable, in pre-order. A
     * hidden or disabled group hides its whole subtree.
     */
    fun findFocusableView(view: View): View? {
        if (view.isShown && view.isEnabled) {
            if (view.isFocusable && view.isClickable) return view
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val found = findFocusableView(view.getChildAt(i))
                    if (found != null) return found
                }
            }
        }
        return null
    }

    fun applyDialogActionColor(view: View, themeColor: Int) {
        val container = listOf<String>().asSequence()
            .mapNotNull { findViewByName(view, it) }
            .firstOrNull { it.isShown && it.isEnabled } ?: return

        val opaqueColor = ColorUtils.setAlphaComponent(themeColor, 255)
        if (container is TvCategoryGlassCardView) {
            container.dialogActionColor = opaqueColor
        } else {
            val radius = container.context.resources.getDimension(R.dimen.card_view_corner_radius)
            container.background = ViewStyleDrawable(
                fillColor = opaqueColor,
                radius = radius,
                hasBorder = false,
                isRtl = container.layoutDirection == View.LAYOUT_DIRECTION_RTL,
                density = container.resources.displayMetrics.density,
                colorBorder = opaqueColor
            )
        }

        val contrastWhite = ColorUtils.calculateContrast(Color.WHITE, opaqueColor)
        val contrastBlack = ColorUtils.calculateContrast(Color.BLACK, opaqueColor)
        val textColor = if (contrastBlack >= contrastWhite) Color.BLACK else Color.WHITE

        tintTextColors(container, container, textColor)
    }

    /**
     * Sets one text colour on every TextView under rootView and clears the background of every
     * descendant, while the root keeps its own.
     */
    fun tintTextColors(rootView: View, view: View, textColor: Int) {
        if (view is TextView) view.setTextColor(textColor)
        if (view !== rootView) view.background = null
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                tintTextColors(rootView, view.getChildAt(i), textColor)
            }
        }
    }

    /**
     * The second constructor argument is always 0 here.
     */
    fun createDialogBuilder(context: Context): AdaptiveDialogBuilder =
        AdaptiveDialogBuilder(context, 0)

    fun createBuilder(context: Context): AdaptiveDialogBuilder = createDialogBuilder(context)

    fun createCompatDialogBuilder(context: Context): AppAlertDialogBuilder =
        AppAlertDialogBuilder(context, 0)

    @JvmStatic
    fun trackFocusOnAttach(dialog: Dialog) {
        val window = dialog.window ?: return
        val decorView = window.decorView ?: return
        val activity = findActivity(dialog.context)
        // This is read now, before the dialog window takes focus, because currentFocus would then
        // stop pointing at the activity's view.
        val lastFocused = activity?.currentFocus

        decorView.addOnAttachStateChangeListener(DialogAttachListener(dialog, lastFocused))
    }

    fun createTvStateDrawable(
        density: Float, themeColor: Int, context: Context,
        isDialogStyle: Boolean, isFocused: Boolean
    ): ViewStyleDrawable {
        // Walk up the context chain (at most 16 levels) to find out whether this is a player screen
        var isPlayer = false
        var currentContext: Context = context
        // At most 16 wrapper levels are checked. The loop stops at the first Activity or at a
        // context that is not a ContextWrapper.
        for (i in 0 until 16) {
            if (currentContext is Activity) {
                // Player screens are recognised by their activity class name containing
                // ".player.", and this only changes the corner radius.
                isPlayer = currentContext::class.java.name.contains(".player.", false)
                break
            }
            currentContext = (currentContext as? ContextWrapper)?.baseContext ?: break
        }
        // Dialog-style drawables on player screens get a 20dp radius; all other drawables use the
        // card corner dimension.
        val radius = if (isPlayer && isDialogStyle) density * 20 else context.resources.getDimension(R.dimen.card_view_corner_radius)

        return ViewStyleDrawable(
            fillColor = themeColor,
            radius = radius,
            hasBorder = isDialogStyle,
            isRtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL,
            density = density,
            colorBorder = Color.rgb(32, 32, 32)
        ).apply { setState(if (isFocused) intArrayOf(android.R.attr.state_focused) else intArrayOf()) }
    }

    /**
     * Phone version of the state drawable, with a 20dp radius for dialog style and 10dp otherwise,
     * plus the same dark border for dialog style.
     */
    fun createCatStateDrawable(
        density: Float, themeColor: Int, context: Context,
        isDialogStyle: Boolean, isFocused: Boolean
    ): ViewStyleDrawable {
        val radius = if (isDialogStyle) density * 20 else density * 10
        return ViewStyleDrawable(
            fillColor = themeColor,
            radius = radius,
            hasBorder = isDialogStyle,
            isRtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL,
            density = density,
            colorBorder = Color.rgb(32, 32, 32)
        ).apply { setState(if (isFocused) intArrayOf(android.R.attr.state_focused) else intArrayOf()) }
    }
}
