/*
 * Robolectric tests, on a TV configuration, of TvKeyboardEditText's soft keyboard handling and its
 * default IME options. field() creates the view, applies an optional input type and makes it the
 * activity's content, and the keyboard's visibility is read through the shadow InputMethodManager.
 * The first test is one ordered sequence: centre key, window focus, Back twice, click, then
 * Search, with each step relying on the state the last one left. The second checks the default
 * action for a plain field and for a number field.
 */
package com.jalmera.masteriptv.ui

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** On TV the keyboard opens only on the centre key (or a click), and Back closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class TvKeyboardEditTextTest {

    private val controller = Robolectric.buildActivity(Activity::class.java).setup()
    private val activity = controller.get()

    private fun field(inputType: Int? = null) = TvKeyboardEditText(activity, null).also {
        if (inputType != null) it.inputType = inputType
        activity.setContentView(it)
    }

    @Test
    fun centreKeyOpensTheKeyboardAndBackClosesIt() {
        val field = field()
        val imm = shadowOf(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        // Gaining focus alone must not bring the keyboard up.
        assertFalse(field.showSoftInputOnFocus)

        assertTrue(field.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)))
        // Both the down and the up event must be consumed, and the press is expected to leave the
        // field focused.
        assertTrue(field.onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER)))
        assertTrue(field.isFocused)
        shadowOf(Looper.getMainLooper()).idle()
        // The request waits for the window's focus.
        assertFalse(imm.isSoftInputVisible)
        // The keyboard appears only once the activity's window reports focus, even though it was
        // requested earlier.
        controller.windowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(imm.isSoftInputVisible)

        // While the keyboard is up, the first Back is consumed, hides the keyboard and clears
        // pendingClick.
        assertTrue(field.onKeyPreIme(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertFalse(field.pendingClick)
        assertFalse(imm.isSoftInputVisible)
        // Once dismissed, Back goes on to the screen.
        assertFalse(field.onKeyPreIme(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))

        // The keyboard's Search key closes it too.
        field.performClick()
        // A click reopens the keyboard, and since the window already has focus one looper pass is
        // enough.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(imm.isSoftInputVisible)
        // IME_ACTION_SEARCH closes the keyboard and clears pendingClick, the same way Back does.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertFalse(imm.isSoftInputVisible)
        assertFalse(field.pendingClick)
    }

    @Test
    fun fieldWithoutAnActionGetsSearchOrDoneForNumbers() {
        // IME_MASK_ACTION keeps only the action bits, so any flags also set in imeOptions do not
        // affect the comparison.
        assertEquals(EditorInfo.IME_ACTION_SEARCH, field().imeOptions and EditorInfo.IME_MASK_ACTION)
        // The input type comes from an attribute set, so the constructor's attribute path is what
        // gets tested.
        val number = TvKeyboardEditText(activity, Robolectric.buildAttributeSet().addAttribute(android.R.attr.inputType, "number").build())
        assertEquals(InputType.TYPE_CLASS_NUMBER, number.inputType and InputType.TYPE_MASK_CLASS)
        assertEquals(EditorInfo.IME_ACTION_DONE, number.imeOptions and EditorInfo.IME_MASK_ACTION)
        // A bitwise check for the no-extract-UI flag among the other imeOptions bits.
        assertTrue(number.imeOptions and EditorInfo.IME_FLAG_NO_EXTRACT_UI != 0)
    }
}
