package com.jalmera.masteriptv.ui

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import app.player.ui2.KeyboardRunnable

/**
 * An EditText that opens the IME only after an explicit click / DPAD center
 * action on TV devices.
 *
 * Logic:
 * 1. Prevent IME on Focus: [setShowSoftInputOnFocus] is set to false in the constructor.
 * 2. Open on Click: [performClick] sets the request flags and posts the keyboard request,
 *    which [onWindowFocusChanged] posts again when the window regains focus.
 * 3. DPAD Center Release: [onKeyUp] triggers [performClick].
 * 4. Back to Dismiss: [onKeyPreIme] intercepts the Back key before the system does.
 * 5. Focus Loss: pending requests are cancelled.
 */
class TvKeyboardEditText(
    context: Context,
    attrs: AttributeSet?
) : AppCompatEditText(context, attrs, androidx.appcompat.R.attr.editTextStyle) {

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    // True after a click requested the keyboard; Back then dismisses it.
    private var softInputRequested = false

    // True while the keyboard request should be posted again when the window regains focus.
    @JvmField
    var pendingClick = false

    // Incremented on every click or dismissal.
    @JvmField
    var sessionToken = 0
    @JvmField
    var clickCount = 0

    @JvmField
    val hideKeyboardRunnable = KeyboardRunnable(this, 2)
    @JvmField
    val delayedShowRunnable = KeyboardRunnable(this, 1)
    @JvmField
    val delayedHideRunnable = KeyboardRunnable(this, 0)

    private val isTvMode: Boolean = run {
        val uiMode = context.resources.configuration.uiMode
        (uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
    }

    init {
        if (isTvMode) {
            // Provide a valid IME target on TV
            if (inputType == InputType.TYPE_NULL) {
                setInputType(InputType.TYPE_CLASS_TEXT)
            }
            setSingleLine(true)
            
            // KEY: Prevent Android from opening the keyboard automatically on focus.
            showSoftInputOnFocus = false
            
            // Pick a default action when none is set.
            val action = imeOptions and EditorInfo.IME_MASK_ACTION
            if (action == EditorInfo.IME_ACTION_NONE || action == EditorInfo.IME_ACTION_UNSPECIFIED) {
                val isNumeric = (inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER
                imeOptions = if (isNumeric) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_SEARCH
            }
            setImeOptions(imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI)
        }
    }

    override fun performClick(): Boolean {
        var result = super.performClick()
        if (isTvMode && isEnabled) {
            cancelPendingRunnables()
            requestFocus()
            result = true
            softInputRequested = true
            pendingClick = true
            sessionToken++
            clickCount = 0
            removeCallbacks(hideKeyboardRunnable)
            post(hideKeyboardRunnable)
        }
        return result
    }

    fun dismissKeyboard() {
        cancelPendingRunnables()
        sessionToken++
        softInputRequested = false
        pendingClick = false
        removeCallbacks(hideKeyboardRunnable)
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(windowToken, 0)
    }

    fun cancelPendingRunnables() {
        removeCallbacks(delayedHideRunnable)
        removeCallbacks(delayedShowRunnable)
    }

    override fun onDetachedFromWindow() {
        cancelPendingRunnables()
        softInputRequested = false
        pendingClick = false
        removeCallbacks(hideKeyboardRunnable)
        super.onDetachedFromWindow()
    }

    override fun onEditorAction(actionCode: Int) {
        super.onEditorAction(actionCode)
        if (isTvMode && actionCode in arrayOf(EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_SEARCH)) dismissKeyboard()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (!focused) {
            cancelPendingRunnables()
            softInputRequested = false
            pendingClick = false
            removeCallbacks(hideKeyboardRunnable)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (isTvMode && keyCode == KeyEvent.KEYCODE_DPAD_CENTER) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (isTvMode && softInputRequested && keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) dismissKeyboard()
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (isTvMode && keyCode == KeyEvent.KEYCODE_DPAD_CENTER) return performClick()
        return super.onKeyUp(keyCode, event)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (isTvMode && hasWindowFocus && pendingClick) {
            removeCallbacks(hideKeyboardRunnable)
            post(hideKeyboardRunnable)
        }
    }

    companion object {

        const val DEFAULT_FLAGS = 0
    }
}
