package com.jalmera.masteriptv.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.jalmera.masteriptv.R
import app.player.ui2.DialogStyler
import app.player.ui2.KeyboardShowRunnable

/**
 * TV-specific EditText for login screens.
 *
 * The field stays in navigation mode until OK / ENTER or a click starts editing;
 * Back ends editing. In navigation mode the D-pad moves focus and typing keys are ignored.
 */
class TvLoginEditText(
    context: Context,
    attrs: AttributeSet?
) : AppCompatEditText(context, attrs, androidx.appcompat.R.attr.editTextStyle) {

    @JvmField
    var isEditing = false
    private val focusHandlingEnabled: Boolean

    private var keyHeld = false
    // On OK key-up: open the editor (true) or run the IME action (false).
    private var openImeOnClick = false
    // Incremented whenever pending callbacks are cancelled.
    @JvmField
    var generation = 0
    @JvmField
    var clickCount = 0

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    val showCursorRunnable = KeyboardShowRunnable(this, 0)
    @JvmField
    val restoreFocusRunnable = KeyboardShowRunnable(this, 2)
    @JvmField
    val hideCursorRunnable = KeyboardShowRunnable(this, 1)

    private val backgroundDrawable = GradientDrawable()
    private val accentColorProvider = lazy { DialogStyler.getStoredAccentColor(context) }
    private val accentColor get() = accentColorProvider.value

    // Set while the posted keyboard request is pending.
    @JvmField
    var showCursorPending = false

    init {
        // Text/search inputs on TV must use a soft IME so we can suppress it until DPAD_CENTER.
        showSoftInputOnFocus = false
        isCursorVisible = false
        setSelectAllOnFocus(false)

        background = backgroundDrawable
        focusHandlingEnabled = true
        applyFocusedVisualState()
        applyCursorColor()
    }

    private fun applyCursorColor() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val res = resources
        val dm = res.displayMetrics
        val cursorWidth = (2f * dm.density).toInt()
        val cursorHeight = (20f * dm.density).toInt()
        setTextCursorDrawable(GradientDrawable().apply {
            setColor(accentColor)
            setSize(cursorWidth, cursorHeight)
        })
    }

    /**
     * Enters editing mode and shows the cursor; the keyboard request is posted.
     */
    private fun startEditing() {
        if (!isEnabled) return

        cancelCallbacks()

        isEditing = true

        if (!requestFocus()) {
            isEditing = false
            return
        }

        isCursorVisible = true
        setSelection(text?.length ?: 0)
        applyFocusedVisualState()

        showCursorPending = true
        clickCount = 0
        
        post(showCursorRunnable)
    }

    /**
     * Stops all pending state transitions and hides the soft keyboard.
     */
    private fun stopEditing() {
        cancelCallbacks()

        isEditing = false
        isCursorVisible = false

        // Hide the IME and restart input.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(windowToken, 0)
        imm?.restartInput(this)
        
        applyFocusedVisualState()
    }

    private fun applyFocusedVisualState() {
        val active = isFocused && isEnabled
        val cornerRadius = context.resources.getDimension(R.dimen.glass_card_corner_radius)
        backgroundDrawable.cornerRadius = cornerRadius
        backgroundDrawable.setColor(if (active) Color.argb(179, 230, 230, 230) else Color.rgb(35, 35, 35))

        // Editing mode: slightly thicker stroke. Focused: border color. Unfocused: none.
        val strokeWidth = (if (isEditing) 2 else 1) * resources.displayMetrics.density
        backgroundDrawable.setStroke(
            if (strokeWidth.toInt() >= 1) strokeWidth.toInt() else 1,
            if (active) ContextCompat.getColor(context, R.color.glass_tile_border_strong) else Color.TRANSPARENT
        )

        // Text/hint colours that work on both light (focused) and dark (unfocused) backgrounds
        setTextColor(if (active) Color.rgb(12, 12, 12) else Color.WHITE)
        setHintTextColor(if (active) Color.argb(128, 0, 0, 0) else Color.rgb(165, 165, 165))

        // Reset any scale.
        scaleX = 1.0f
        scaleY = 1.0f
    }

    /**
     * Cancels pending state transitions without stopping active editing.
     */
    private fun cancelCallbacks() {
        showCursorPending = false
        generation++ // invalidate any in-flight state transitions
        removeCallbacks(showCursorRunnable)
        removeCallbacks(hideCursorRunnable)
        removeCallbacks(restoreFocusRunnable)
    }

    override fun onCheckIsTextEditor(): Boolean = isEditing

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        return if (isEditing) super.onCreateInputConnection(outAttrs) else null
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // While editing, Back closes the keyboard.
        if (keyCode == KeyEvent.KEYCODE_BACK && isEditing) {
            if (event.action == KeyEvent.ACTION_UP) stopEditing()
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // OK / ENTER: remember the press; it is acted on at key-up.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            if (event.repeatCount == 0) {
                keyHeld = true
                openImeOnClick = !isEditing
            }
            return true
        }

        // Navigation mode: the D-pad moves focus between fields and buttons,
        // typing keys are swallowed.
        if (!isEditing) {
            val dir = when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> View.FOCUS_UP
                KeyEvent.KEYCODE_DPAD_DOWN -> View.FOCUS_DOWN
                KeyEvent.KEYCODE_DPAD_LEFT -> View.FOCUS_LEFT
                KeyEvent.KEYCODE_DPAD_RIGHT -> View.FOCUS_RIGHT
                else -> null
            }
            if (dir != null) {
                focusSearch(dir)?.requestFocus()
                return true
            }
            if (event.isPrintingKey || keyCode == KeyEvent.KEYCODE_DEL) return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // OK / ENTER opens the editor, or runs the editor action while editing.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            if (!keyHeld) return true
            keyHeld = false
            if (openImeOnClick) {
                startEditing()
            } else {
                onEditorAction(imeOptions and EditorInfo.IME_MASK_ACTION)
            }
            return true
        }

        return super.onKeyUp(keyCode, event)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (!focusHandlingEnabled) return

        // Leaving focus ends editing.
        if (!focused) {
            keyHeld = false
            stopEditing()
        } else {
            applyFocusedVisualState()
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (!focusHandlingEnabled) return

        // Post the pending keyboard request again once the window has focus.
        if (hasWindowFocus && showCursorPending && isEditing) {
            removeCallbacks(showCursorRunnable)
            post(showCursorRunnable)
        }
    }

    override fun performClick(): Boolean {
        super.performClick()
        // A click always enters editing mode.
        startEditing()
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Outside editing mode, consume touches and treat a release as a click.
        if (!isEditing) {
            if (event.action == MotionEvent.ACTION_UP) performClick()
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        cancelCallbacks()
        // Leave editing mode when detached.
        isEditing = false
        isCursorVisible = false
        super.onDetachedFromWindow()
    }

    companion object {

        const val DEFAULT_FLAGS = 0
    }
}
