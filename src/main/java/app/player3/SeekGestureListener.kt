/*
 * Handles taps forwarded by PlayerTouchController's GestureDetector, reading the owner's state and
 * calling its callbacks. onDown returns true so the detector keeps tracking the gesture. A
 * confirmed single tap calls onSingleTap. A double tap either calls onDoubleTapWithoutSeek or
 * seeks 10 seconds forward or back, depending on which half was tapped.
 */
package app.player3

import android.view.GestureDetector
import android.view.MotionEvent
import com.jalmera.masteriptv.R

class SeekGestureListener(
    private val owner: PlayerTouchController
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        if (owner.locked) return true
        owner.onSingleTap()
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (owner.locked) return true
        if (!owner.seekable) {
            owner.onDoubleTapWithoutSeek()
            return true
        }
        val forward = e.x >= (owner.target.width / 2f)
        val duration = owner.currentDuration()
        val delta = if (forward) 10_000L else -10_000L
        val target = owner.currentPosition() + delta
        // With an unknown duration, only the lower bound applies: backward from position 4,000
        // gives 0, not -6,000.
        val clamped = if (duration > 0L) target.coerceIn(0L, duration) else target.coerceAtLeast(0L)
        owner.onSeek(clamped)
        owner.onDoubleTapSeek(forward)
        val text = owner.activity.getString(
            if (forward) R.string.seek_forward_10s else R.string.seek_backward_10s
        )
        owner.overlay.show(text)
        owner.overlay.target.removeCallbacks(owner.overlay.hideRunnable)
        owner.overlay.target.postDelayed(owner.overlay.hideRunnable, 850L)
        return true
    }
}
