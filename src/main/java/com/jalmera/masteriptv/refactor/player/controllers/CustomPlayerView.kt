/*
 * Extends PlayerView with touch controls: vertical drags on the left half step the window
 * brightness, drags on the right half step music volume, and on non-TV devices a
 * ScaleGestureDetector drives pinch zoom through ZoomGestureListener. onTouchEvent passes each
 * event first to the scale detector, then, once a press has begun and gestures are not locked, to
 * the GestureDetector, whose onScroll does the stepping. Each step shows the new value through
 * setCustomErrorMessage and sets a matching icon on iconText. Drag stepping works only after
 * setBrightnessControl has supplied a BrightnessState. When a touch ends, textClearRunnable is
 * posted to run 400 ms later, and the next press cancels it.
 */
package com.jalmera.masteriptv.refactor.player.controllers

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.media.AudioManager
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.media3.ui.PlayerView
import androidx.media3.ui.R
import device.DeviceUtils
import app.player.gesture.BrightnessState
import app.player.gesture.ZoomGestureListener
import app.listeners.ViewRunnable
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CustomPlayerView(context: Context, attrs: AttributeSet?) : PlayerView(context, attrs, 0),
    GestureDetector.OnGestureListener {
    companion object {
        var sharedCounter: Int = 0
    }

    /**
     * Running sum of vertical scroll deltas for the current drag; 0 marks a drag that has not yet
     * been armed by onScroll.
     */
    private var scrollDistance = 0f
    private var scrollBaseline = 0f
    private val gestureDetector: GestureDetector
    private var touchActive = false
    /**
     * Margin in pixels, 24dp, inside which drags are ignored; at density 2.0 this is 48 px.
     */
    private val edgeSize =
        (24 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
    private var brightnessControl: BrightnessState? = null
    private val audioManager: AudioManager?
    val iconText: TextView?
    var gesturesLocked = false
    private val scaleDetector: ScaleGestureDetector?
    val minScale = 1.0f
    val maxScale = 2.5f
    /**
     * Posted when a touch ends and removed when the next one starts, so it runs only after 400 ms
     * with no new press.
     */
    val textClearRunnable: Runnable = ViewRunnable(18, this)


    /**
     * Resetting both counters to 0 makes the next onScroll treat the drag as new and only arm it.
     */
    override fun onDown(motionEvent: MotionEvent): Boolean {
        scrollDistance = 0f
        scrollBaseline = 0f
        return false
    }

    override fun onShowPress(motionEvent: MotionEvent) {}
    override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
        return false
    }

    /**
     * v1 is the vertical distance since the previous scroll event, positive when the finger moves
     * up, so an upward drag raises the value.
     */
    override fun onScroll(motionEvent: MotionEvent?, motionEvent1: MotionEvent, v: Float, v1: Float): Boolean {
        if (motionEvent != null) {
            if (gesturesLocked) return false
            // Without a BrightnessState both halves are disabled, including volume.
            if (brightnessControl == null) return false
            // Ignore gestures that start close to the screen edges
            if (motionEvent.y < edgeSize || motionEvent.x < edgeSize ||
                motionEvent.y > height - edgeSize ||
                motionEvent.x > width - edgeSize
            ) return false

            // The first scroll event of a drag only arms the counters with a tiny non-zero value,
            // so its delta is discarded.
            if (scrollDistance == 0f || scrollBaseline == 0f) {
                scrollDistance = 0.0001f
                scrollBaseline = 0.0001f

                return false
            }

            scrollDistance += v1

            // One step happens each time the accumulated drag passes 16dp, for example 48 px at
            // density 3.0.
            if (abs(scrollDistance) > (16 * Resources.getSystem().displayMetrics.density).toInt()) {
                val screenMiddle = width.toFloat() / 2
                // Left half adjusts brightness, right half adjusts volume
                if (motionEvent.x < screenMiddle) {
                    // Level moves by one; a result outside 0..30 is dropped, so the level stays at
                    // 0 or 30 at the ends.
                    val requested = brightnessControl!!.level + if (scrollDistance > 0) 1 else -1
                    if (requested in 0..30) {
                        brightnessControl!!.level = requested
                    }

                    val level = brightnessControl!!.level
                    // A level of -1 leaves the window brightness as it is.
                    if (level != -1) {
                        // Maps the level linearly to 0.064..1.0, then squares it, so low levels
                        // change more finely: level 0 gives about 0.0041, level 15 gives 0.532² ≈
                        // 0.283, and level 30 gives 1.0.
                        val screenValue = 0.064 + (level.toDouble() * 0.031200000000000002)
                        val currentActivity: Activity = brightnessControl!!.activity
                        val layoutParams: WindowManager.LayoutParams = currentActivity.window.attributes
                        layoutParams.screenBrightness = (screenValue * screenValue).toFloat()
                        currentActivity.window.attributes = layoutParams
                    }

                    setHighlight(false)
                    setIconBrightness("medium")
                    setCustomErrorMessage(" " + brightnessControl!!.level)
                } else {
                    val up = scrollDistance > 0
                    if (audioManager != null) {
                        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        val index: Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                        // Clamps to 0..max; with a maximum of 15 and a current volume of 15, an
                        // upward step yields 16, which is clamped back to 15.
                        var newValue = min(max(if (up) index + 1 else index - 1, 0), maxVolume)
                        newValue = max(newValue, 0)
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newValue, 0)

                        setHighlight(false)
                        // Icon thresholds: 0 shows volume_off, 1 to 9 show volume_down, and 10 or
                        // more show volume_up.
                        if (newValue <= 0) setIconVolume("volume_off")
                        else if (newValue < 10) setIconVolume("volume_down")
                        else setIconVolume("volume_up")

                        setCustomErrorMessage(" " + max(0, newValue))
                    }
                }

                // Resets to the armed value rather than 0, so the next step needs another full
                // 16dp of drag without re-arming.
                scrollDistance = 0.0001f
            }
            return true
        } else {
            return false
        }
    }

    override fun onLongPress(motionEvent: MotionEvent) {}
    override fun onFling(motionEvent: MotionEvent?, motionEvent1: MotionEvent, v: Float, v1: Float): Boolean {
        return false
    }

    /**
     * Prefers the video surface and falls back to the content frame when no surface view exists.
     */
    val zoomTarget: View?
        get() = if (videoSurfaceView != null) videoSurfaceView else findViewById(R.id.exo_content_frame)

    init {
        gestureDetector = GestureDetector(context, this)
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        iconText = findViewById(R.id.exo_text)

        // TV devices get no scale detector, so pinch zoom is unavailable there.
        scaleDetector = if (!DeviceUtils.isTvDevice(context)) {
            ScaleGestureDetector(context, ZoomGestureListener(this))
        } else {
            null
        }
    }

    fun setBrightnessControl(brightnessControl: BrightnessState?) {
        this.brightnessControl = brightnessControl
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            var zoomHandled = false
            if (scaleDetector != null) {
                if (scaleDetector.onTouchEvent(event)) {
                    zoomHandled = true
                }
            }

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    removeCallbacks(textClearRunnable)
                    touchActive = true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    if (event.actionMasked == MotionEvent.ACTION_UP || touchActive) {
                        // Evaluates to 400 ms.
                        postDelayed(textClearRunnable, 1000L * 400 / 1000)

                        setControllerAutoShow(true)
                    }
            }

            // The gesture detector sees events only after an ACTION_DOWN has set touchActive, and
            // never while gestures are locked.
            if (this.touchActive) {
                if (!gesturesLocked) {
                    gestureDetector.onTouchEvent(event)
                }
            }

            if (zoomHandled) {
                if (gesturesLocked) return super.onTouchEvent(event)
            }
        }

        return super.onTouchEvent(event)
    }

    fun setHighlight(white: Boolean) {
        val icon = iconText ?: return
        val background = icon.background ?: return
        // true applies a fixed tint to the label background; false clears the tint list so the
        // drawable's own colours return.
        if (white) {
            background.setTint(-0x10000)
        } else {
            background.setTintList(null)
        }
    }

    fun setIconBrightness(type: String?) {
        val icon = iconText ?: return
        // Only "medium" selects the medium icon; any other value, including null, selects the
        // brightness-down icon.
        icon.setCompoundDrawablesWithIntrinsicBounds(if ("medium" == type) com.jalmera.masteriptv.R.drawable.custom_brightness_medium else com.jalmera.masteriptv.R.drawable.custom_brightness_down, 0, 0, 0)
    }

    fun setIconVolume(up: Boolean) {
        // The boolean form never selects the volume_down icon: false maps to volume_off.
        setIconVolume(if (up) "volume_up" else "volume_off")
    }

    fun setIconVolume(type: String?) {
        val icon = iconText ?: return
        // Null or unrecognised types fall through to the volume_off icon.
        if ("volume_up" == type) icon.setCompoundDrawablesWithIntrinsicBounds(com.jalmera.masteriptv.R.drawable.custom_volume_up, 0, 0, 0)
        else if ("volume_down" == type) icon.setCompoundDrawablesWithIntrinsicBounds(com.jalmera.masteriptv.R.drawable.custom_volume_down, 0, 0, 0)
        else icon.setCompoundDrawablesWithIntrinsicBounds(com.jalmera.masteriptv.R.drawable.custom_volume_off, 0, 0, 0)
    }
}
