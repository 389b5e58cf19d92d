package app.player.ui2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import com.jalmera.masteriptv.R
import java.util.ArrayList

/**
 * Dialog that applies [DialogStyler.styleDialog] when it starts.
 *
 * When created with a theme it also sizes its window to at most 560dp
 * wide and, if the content is taller than 84% of the screen or a list
 * is clipped, stretches its scrollable views to fill a window of that
 * height.
 */
class AdaptiveDialog : Dialog {
    companion object {
        private const val MODE_TV = 0
        private const val MODE_PHONE = 1
    }

    private val mode: Int

    /**
     * A theme id of 0 leaves the theme choice to Dialog. TV mode only styles and never resizes the
     * window.
     */
    constructor(context: Context) : this(context, 0, MODE_TV)

    constructor(
        context: Context,
        themeResId: Int,
    ) : this(context, themeResId, MODE_PHONE)

    private constructor(
        context: Context,
        themeResId: Int,
        mode: Int,
    ) : super(context, themeResId) {
        this.mode = mode
    }

    override fun onStart() {
        // Both modes call super.onStart exactly once before styling.
        when (mode) {
            MODE_TV -> {
                super.onStart()
                DialogStyler.styleDialog(this)
            }
            MODE_PHONE -> applyPhoneLayout()
        }
    }

    private fun applyPhoneLayout() {
        super.onStart()
        DialogStyler.styleDialog(this)

        // Without a window or a content child, the dialog keeps its styling but is not sized.
        val window = this.window ?: return
        val ctx = context
        val density = ctx.resources.displayMetrics.density
        val displayMetrics = ctx.resources.displayMetrics

        val rootView = window.decorView.findViewById<ViewGroup>(android.R.id.content) ?: return
        val dialogRoot = rootView.getChildAt(0) ?: return
        dialogRoot.isFocusable = false
        dialogRoot.isFocusableInTouchMode = false
        dialogRoot.setBackgroundColor(Color.TRANSPARENT)

        // Let the dialog content wrap its height.
        val dialogParams = dialogRoot.layoutParams
        // Wrapping the content lets dialogRoot.height measure it, so it can be compared with
        // maxHeight.
        dialogParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogRoot.layoutParams = dialogParams

        window.setBackgroundDrawable(DialogStyler.createButtonBackground(ctx, true))
        window.setGravity(Gravity.CENTER)

        // Window width: at most 560dp, leaving 16dp on each side.
        val screenWidth = displayMetrics.widthPixels
        val maxDialogWidth = (560 * density).toInt()
        // For example, a 360dp screen at density 3 is 1080px wide. 1080 - 96 = 984, which is less
        // than 1680, so the window is 984px wide.
        val desiredWidth = minOf(maxDialogWidth, screenWidth - (32 * density).toInt())

        window.setLayout(desiredWidth, WindowManager.LayoutParams.WRAP_CONTENT)

        val applyDimensions = {
            val maxHeight = (displayMetrics.heightPixels * 0.84f).toInt()

            // Collect the scrollable views of the dialog content.
            val scrollableViews = ArrayList<View>()
            DialogStyler.collectScrollableViews(dialogRoot, scrollableViews)

            // A list that is shown but not fully visible also triggers the resize.
            val listChild = rootView.findViewById<View>(R.id.listChannel)
                ?: rootView.findViewById<View>(R.id.type)
            val dialogNotVisible = if (listChild != null && listChild.isShown) {
                val visible = Rect()
                val isEffectivelyVisible = listChild.getGlobalVisibleRect(visible)
                // A list that is either not visible at all or cut off vertically counts.
                !isEffectivelyVisible || visible.height() < listChild.height
            } else {
                false
            }

            if (scrollableViews.isNotEmpty() && (dialogRoot.height > maxHeight || dialogNotVisible)) {
                dialogRoot.layoutParams = dialogRoot.layoutParams.apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                scrollableViews.forEach { ll ->
                    val parent = ll.parent
                    val size = scrollableViews.size
                    val denominator = if (size < 1) 1 else size
                    // Views not in a vertical LinearLayout get an equal share of the cap, for
                    // example 2016 / 2 = 1008px each.
                    val px = maxHeight / denominator
                    val lp = ll.layoutParams
                    if (parent is LinearLayout &&
                            parent.orientation == LinearLayout.VERTICAL &&
                            lp is LinearLayout.LayoutParams
                    ) {
                        // Inside a vertical LinearLayout, height 0 with weight 1 makes the views
                        // share the space left over instead of taking a fixed size.
                        lp.height = 0
                        lp.weight = 1f
                        ll.layoutParams = lp
                    } else {
                        lp.height = px
                        ll.layoutParams = lp
                    }
                    // Stretch every ancestor up to the dialog root to MATCH_PARENT.
                    var walk: View? = ll.parent as? View
                    // The walk stops at dialogRoot, which is already MATCH_PARENT.
                    while (walk != null && walk !== dialogRoot) {
                        val wp = walk.layoutParams
                        wp.height = ViewGroup.LayoutParams.MATCH_PARENT
                        walk.layoutParams = wp
                        walk = walk.parent as? View
                    }
                }
                // Fix the window height at the capped value.
                window.setLayout(
                    minOf(maxDialogWidth, displayMetrics.widthPixels - (32 * density).toInt()),
                    maxHeight,
                )
            }
        }

        // If layout has already happened, sizing runs now, but only while the dialog is showing.
        // Otherwise a layout change listener gets the same window, views and metrics.
        if (dialogRoot.isLaidOut && !dialogRoot.isLayoutRequested) {
            if (isShowing) applyDimensions()
        } else {
            dialogRoot.addOnLayoutChangeListener(
                DialogResizeListener(
                    this,
                    displayMetrics,
                    dialogRoot,
                    rootView,
                    window,
                    density,
                ),
            )
        }
    }
}
