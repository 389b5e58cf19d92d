/*
 * Drives CustomPlayerView's gesture callbacks directly under Robolectric, on a view laid out at
 * 1000 by 600 pixels. Each drag calls onDown, then a zero-distance onScroll that must return
 * false, then an onScroll with the vertical distance. The tests check that this second scroll is
 * consumed and moves either the BrightnessState level or the music stream volume by one.
 */
package com.jalmera.masteriptv.refactor.player.controllers

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.view.MotionEvent
import android.view.View
import app.player.gesture.BrightnessState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A vertical drag steps brightness on the left half and volume on the right, one step per 16dp. */
@RunWith(RobolectricTestRunner::class)
class CustomPlayerViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Measuring and laying out by hand fixes the width at 1000, so x 200 falls in the left half
     * and x 800 in the right half.
     */
    private val view = CustomPlayerView(activity, null).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 600)
    }

    private fun down(x: Float) = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 300f, 0)

    /** Arms the drag, then moves the finger up by [dy] pixels. */
    private fun dragUp(x: Float, dy: Float): Boolean {
        val start = down(x)
        view.onDown(start)
        // The zero-distance scroll must not be consumed; dragUp asserts this before the real move.
        assertFalse(view.onScroll(start, start, 0f, 0f))
        return view.onScroll(start, start, 0f, dy)
    }

    @Test
    fun leftHalfStepsTheWindowBrightness() {
        val brightness = BrightnessState(activity, 15)
        view.setBrightnessControl(brightness)

        assertTrue(dragUp(200f, 40f))
        assertEquals(16, brightness.level)
        // Window brightness squares a linear value: level 16 gives 0.064 + 16 × 0.0312 = 0.5632,
        // which squares to about 0.3172.
        val expected = 0.064 + 16 * 0.0312
        assertEquals((expected * expected).toFloat(), activity.window.attributes.screenBrightness, 1e-4f)

        // A drag that starts in the 24dp edge band does nothing.
        assertFalse(view.onScroll(down(10f), down(10f), 0f, 40f))
        assertEquals(16, brightness.level)
    }

    @Test
    fun rightHalfStepsTheMusicVolume() {
        view.setBrightnessControl(BrightnessState(activity, 15))
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Volume starts at 5 with no flags, so one drag up gives 6 and one drag down brings it
        // back to 5.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)

        assertTrue(dragUp(800f, 40f))
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // A negative distance is a downward drag, which steps the volume down.
        assertTrue(dragUp(800f, -40f))
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
