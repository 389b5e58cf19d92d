/*
 * Turns pinch gestures into a zoom of the player's zoom target. onScaleBegin locks other gestures
 * and cancels any pending label clear. onScale multiplies and clamps the scale and shows it as a
 * percentage. onScaleEnd unlocks the gestures and clears the label after 400 ms.
 */
package app.player.gesture

import android.view.ScaleGestureDetector
import com.jalmera.masteriptv.refactor.player.controllers.CustomPlayerView
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Pinch gesture listener that zooms the player's zoom target.
 */
class ZoomGestureListener(
    private val customPlayerView: CustomPlayerView
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    
    /**
     * This value is kept across gestures, so a new pinch continues from the last zoom rather than
     * from 1.0.
     */
    private var scaleFactor = 1.0f

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val target = customPlayerView.zoomTarget ?: return false
        
        scaleFactor *= detector.getScaleFactor()
        // The scale is clamped into minScale..maxScale. With a factor of 1.5 and a maxScale of
        // 1.2, the scale stays at 1.2 and the label reads 120%.
        scaleFactor = max(customPlayerView.minScale, min(scaleFactor, customPlayerView.maxScale))

        target.pivotX = detector.getFocusX()
        target.pivotY = detector.getFocusY()
        target.scaleX = scaleFactor
        target.scaleY = scaleFactor

        if (customPlayerView.iconText != null) {
            customPlayerView.setHighlight(true)
            customPlayerView.iconText?.text =
                String.format(Locale.getDefault(), "%d%%", Math.round(scaleFactor * 100))
        }
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        customPlayerView.gesturesLocked = true
        customPlayerView.removeCallbacks(customPlayerView.textClearRunnable)
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        super.onScaleEnd(detector)
        customPlayerView.postDelayed(customPlayerView.textClearRunnable, 400)
        customPlayerView.gesturesLocked = false
    }
}
