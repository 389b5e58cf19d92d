/*
 * Shows short hint text in a centred, non-touchable popup over the target view's root, reusing one
 * TextView and one PopupWindow. Callers update the text with show and post hideRunnable on target
 * to dismiss the popup later. show cancels any pending hide, so repeated calls keep the popup
 * visible. A detach listener dismisses the popup when target leaves its window.
 */
package app.player3

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import kotlin.math.roundToInt

class SeekHintPopup(
    activity: Activity,
    val target: View
) {
    /**
     * Declared before textView and popupWindow because their initialisers call dp, which reads
     * this value, and property initialisers run in order.
     */
    private val density = activity.resources.displayMetrics.density

    private val textView = TextView(activity).apply {
        setTextColor(Color.WHITE)
        textSize = 16f
        gravity = Gravity.CENTER
        setPadding(dp(20), dp(12), dp(20), dp(12))
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dp(18).toFloat()
            setColor(Color.parseColor("#D91A1C1F"))
            setStroke(dp(1), Color.parseColor("#66FFFFFF"))
        }
        elevation = dp(8).toFloat()
    }

    private val popupWindow = PopupWindow(textView, WRAP_CONTENT, WRAP_CONTENT, false).apply {
        isTouchable = false
        isOutsideTouchable = false
        elevation = dp(8).toFloat()
    }

    val hideRunnable = Runnable { hide() }

    init {
        target.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                hide()
            }
        })
    }

    fun show(text: String) {
        target.removeCallbacks(hideRunnable)
        textView.text = text
        // The text is updated before this check, so a popup that is already visible shows the new
        // text without reopening. A detached target leaves the popup hidden.
        if (popupWindow.isShowing) return
        if (!target.isAttachedToWindow) return
        popupWindow.showAtLocation(target.rootView, Gravity.CENTER, 0, 0)
    }

    fun hide() {
        target.removeCallbacks(hideRunnable)
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    /**
     * Converts dp to pixels with rounding; for example, 20 at density 2.75 gives 55.
     */
    private fun dp(value: Int): Int = (value * density).roundToInt()
}
