/*
 * Robolectric tests of TvLoginEditText's two modes on a TV configuration. In navigation mode
 * letter keys are swallowed, onCheckIsTextEditor is false and D-pad keys move focus. Editing mode
 * is entered with the centre key and left with Back. The init block puts the field above a
 * focusable button, runs the looper and focuses the field, so each test starts focused and not
 * editing.
 */
package com.jalmera.masteriptv.ui

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.widget.Button
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The login field stays in navigation mode until OK; Back leaves editing again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class TvLoginEditTextTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val field = TvLoginEditText(activity, null)
    /**
     * A focusable target below the field, so D-pad Down has somewhere to send focus.
     */
    private val next = Button(activity).apply { isFocusable = true }

    init {
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(field)
            addView(next)
        })
        // Lets pending main-looper work run before focus is requested.
        shadowOf(Looper.getMainLooper()).idle()
        field.requestFocus()
    }

    /**
     * A full key press. `or` (not `||`) evaluates both handlers, so onKeyUp runs even when
     * onKeyDown returned true, and the result is true if either handler consumed the key.
     */
    private fun press(keyCode: Int): Boolean =
        field.onKeyDown(keyCode, KeyEvent(KeyEvent.ACTION_DOWN, keyCode)) or field.onKeyUp(keyCode, KeyEvent(KeyEvent.ACTION_UP, keyCode))

    @Test
    fun okStartsEditingAndBackEndsIt() {
        // Navigation mode: typing is swallowed and no editor is offered.
        assertTrue(field.onKeyDown(KeyEvent.KEYCODE_A, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)))
        // The swallowed A key left the text empty.
        assertEquals("", field.text.toString())
        assertFalse(field.onCheckIsTextEditor())

        assertTrue(press(KeyEvent.KEYCODE_DPAD_CENTER))
        assertTrue(field.onCheckIsTextEditor())
        assertTrue(field.isCursorVisible)

        // Back arrives through onKeyPreIme, before an IME would see it, and returns the field to
        // navigation mode with the cursor hidden.
        assertTrue(field.onKeyPreIme(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertFalse(field.onCheckIsTextEditor())
        assertFalse(field.isCursorVisible)
    }

    @Test
    fun dpadMovesFocusWhileNotEditing() {
        assertTrue(field.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)))
        // Focus moved to the button below rather than staying in the field.
        assertTrue(next.isFocused)
        assertFalse(field.onCheckIsTextEditor())
    }
}
