/*
 * On every layout change, sizes the video container to 16:9 of its width. The height is capped so
 * that the info block below still fits inside the root view.
 */
package app.drarelia

import android.view.View
import android.view.View.MeasureSpec
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.DrareLiaActivity

class PlayerAspectLayoutListener(
    private val activity: DrareLiaActivity,
    private val root: View,
    private val videoContainer: View
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // The info block is the grandparent of favExpandButton. It is measured at the root's exact
        // width with no height limit, to get its natural height.
        val line = activity.findViewById<View>(R.id.favExpandButton).parent.parent as View
        line.measure(
            MeasureSpec.makeMeasureSpec(root.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // Example: root height 1000, block height 400 and density 2 give extra 24 and availH 576.
        // A width of 1080 gives targetH 607, so 576 is used.
        val extra = (12 * activity.resources.displayMetrics.density).toInt()
        // Decide how tall video can be above the measured info block
        val availH = (root.height - it(line) - extra).coerceAtLeast(1)
        // Try to fit natural height (16:9 of container width). If taller than available, use available height.
        val targetH = (videoContainer.width * 9 / 16)
        val scaledTargetH = targetH.coerceAtMost(availH)
        // Layout params are set only when the height differs, so an unchanged result does not
        // trigger another layout pass.
        if (scaledTargetH > 0 && videoContainer.layoutParams.height != scaledTargetH) {
            val lp = videoContainer.layoutParams
            lp.height = scaledTargetH
            videoContainer.layoutParams = lp
        }
    }

    private fun it(line: View): Int = line.measuredHeight
}
