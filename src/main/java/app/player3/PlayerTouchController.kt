/*
 * Turns touches on a player view into gestures. A horizontal drag seeks, a vertical drag on the
 * left half sets window brightness, and a vertical drag on the right half sets music volume. Taps
 * go to a GestureDetector driven by SeekGestureListener. onTouch records the start state on DOWN,
 * picks a mode once movement passes the touch slop, updates the value and the SeekHintPopup on
 * each MOVE, and commits a seek only on UP. Once a mode is chosen, the detector gets a cancel and
 * then no further events, so a drag cannot also fire a tap.
 */
package app.player3

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.jalmera.masteriptv.R
import kotlin.math.abs
import kotlin.math.roundToInt

class PlayerTouchController(
    val activity: Activity,
    val target: View,
    val seekable: Boolean,
    private val getPosition: () -> Long,
    private val getDuration: () -> Long,
    val onSeek: (Long) -> Unit,
    val onSingleTap: () -> Unit,
    val onDoubleTapWithoutSeek: () -> Unit = onSingleTap,
    val onDoubleTapSeek: (Boolean) -> Unit = {}
) : View.OnTouchListener {

    // When true, onTouch consumes every event without acting, and SeekGestureListener also ignores
    // taps.
    var locked = false

    // Chosen once per touch, at the first move past the slop. IGNORE swallows a horizontal drag
    // that cannot seek.
    private enum class Mode {
        NONE,
        SEEK,
        BRIGHTNESS,
        VOLUME,
        IGNORE
    }

    private val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop.toFloat()
    val overlay = SeekHintPopup(activity, target)
    private val gestureDetector = GestureDetector(activity, SeekGestureListener(owner = this))

    private var mode = Mode.NONE
    private var downX = 0f
    private var downY = 0f
    private var startPosition = 0L
    private var seekPosition = 0L
    private var startBrightness = 0.5f
    private var startVolume = 0f
    // Set once a drag mode is picked; it stops events reaching gestureDetector until the next DOWN
    // resets it.
    private var gestureDecided = false

    // Duration from the supplier; 0 when it fails or is not positive
    fun currentDuration(): Long =
        runCatching { getDuration() }.getOrDefault(0L).takeIf { it > 0L } ?: 0L

    // Position from the supplier; 0 when it fails, never negative
    fun currentPosition(): Long =
        runCatching { getPosition() }.getOrDefault(0L).coerceAtLeast(0L)

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (locked) return true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mode = Mode.NONE
                gestureDecided = false
                downX = event.x
                downY = event.y
                startPosition = currentPosition()
                seekPosition = startPosition
                val currentBrightness = activity.window.attributes.screenBrightness
                // A negative screenBrightness means the window follows the system setting, so 0.5
                // is used as the starting point instead.
                startBrightness = if (currentBrightness >= 0f) currentBrightness else 0.5f
                // Volume is normalised to the range 0 to 1. Max is at least 1, so the division
                // never divides by zero.
                val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)
                startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / maxVolume
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.x - downX
                val deltaY = event.y - downY
                if (mode == Mode.NONE &&
                    (abs(deltaX) >= touchSlop || abs(deltaY) >= touchSlop)
                ) {
                    // Ties go to the vertical branch: with deltaX 20 and deltaY 20, it picks
                    // brightness or volume depending on which half downX fell in.
                    mode = if (abs(deltaX) > abs(deltaY)) {
                        if (seekable && currentDuration() > 0L) Mode.SEEK else Mode.IGNORE
                    } else if (downX < target.width / 2f) {
                        Mode.BRIGHTNESS
                    } else {
                        Mode.VOLUME
                    }
                    gestureDecided = true
                    // A copy of the event with ACTION_CANCEL resets the detector, so a tap or
                    // double tap it was tracking does not fire after a drag.
                    val cancel = MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL }
                    gestureDetector.onTouchEvent(cancel)
                    cancel.recycle()
                }
                when (mode) {
                    Mode.NONE, Mode.IGNORE -> Unit
                    Mode.SEEK -> {
                        val duration = currentDuration()
                        if (duration > 0L && target.width > 0) {
                            // A drag across the full view width moves duration/10, clamped to 1–10
                            // minutes and never past the duration. A 7,200,000 ms stream gives
                            // 600,000; a 1,800,000 ms stream gives 180,000; a 30,000 ms stream
                            // gives 30,000.
                            val maxTwentyPercent = (duration / 10L).coerceIn(60_000L, 600_000L)
                                .coerceAtMost(duration)
                            // The offset is proportional to deltaX: dragging half the width to the
                            // left with a 600,000 span subtracts 300,000 ms from startPosition.
                            val offset = ((deltaX / target.width) * maxTwentyPercent).toLong()
                            seekPosition = (startPosition + offset).coerceIn(0L, duration)
                            overlay.show(
                                activity.getString(
                                    R.string.seek_hint,
                                    PlayerTouchController.formatTime(seekPosition),
                                    PlayerTouchController.formatTime(duration)
                                )
                            )
                        }
                    }
                    Mode.BRIGHTNESS -> {
                        // Dragging up (negative deltaY) brightens, and a drag over the full height
                        // moves a whole unit. The floor is 0.05 rather than zero.
                        val nextBrightness = (startBrightness - deltaY / target.height.coerceAtLeast(1))
                            .coerceIn(0.05f, 1f)
                        activity.window.attributes = activity.window.attributes.apply {
                            screenBrightness = nextBrightness
                        }
                        overlay.show(
                            activity.getString(
                                R.string.player_brightness_hint,
                                (nextBrightness * 100).roundToInt()
                            )
                        )
                    }
                    Mode.VOLUME -> {
                        val denominator = target.height.coerceAtLeast(1).toFloat()
                        // Same mapping as brightness, but the floor is 0. For example, starting at
                        // 0.5 and dragging up a quarter of the height gives 0.75, which with max
                        // 15 sets index 11.
                        val nextVolume = (startVolume - deltaY / denominator).coerceIn(0f, 1f)
                        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)
                        audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            (nextVolume * max).roundToInt(),
                            0
                        )
                        overlay.show(
                            activity.getString(R.string.player_volume_hint, (nextVolume * 100).roundToInt())
                        )
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // The seek is delivered only here, so a drag that ends in CANCEL never seeks.
                if (mode == Mode.SEEK) onSeek(seekPosition)
                // A plain tap leaves mode at NONE and schedules no hide here; SeekGestureListener
                // schedules its own hide after a double tap.
                if (mode != Mode.NONE) {
                    overlay.target.removeCallbacks(overlay.hideRunnable)
                    overlay.target.postDelayed(overlay.hideRunnable, 850L)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                overlay.target.removeCallbacks(overlay.hideRunnable)
                overlay.target.postDelayed(overlay.hideRunnable, 850L)
            }
        }
        // Until a mode is decided, every event, including the DOWN, also feeds the detector so
        // taps and double taps can be recognised. Every event is reported as consumed.
        if (!gestureDecided) gestureDetector.onTouchEvent(event)
        return true
    }

    companion object {
        /**
         * Negative values count as 0. For example, 3,725,000 ms gives 1:02:05 and 65,000 ms gives
         * 01:05.
         */
        fun formatTime(value: Long): String {
            val totalSeconds = value.coerceAtLeast(0L) / 1_000L
            val hours = totalSeconds / 3_600L
            val minutes = (totalSeconds % 3_600L) / 60L
            val seconds = totalSeconds % 60L
            return if (hours > 0L) {
                String.format("%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }
        }
    }
}
