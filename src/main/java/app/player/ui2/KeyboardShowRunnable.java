/*
 * Counterpart of KeyboardRunnable for TvLoginEditText, driven by showCursorPending and isEditing.
 * Mode 0 asks the input method to show the keyboard and reposts showCursorRunnable every 100 ms.
 * Mode 1 removes the queued restoreFocusRunnable and hideCursorRunnable, then posts
 * showCursorRunnable. Any other mode queues hideCursorRunnable for the next animation frame.
 */
package app.player.ui2;

import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import com.jalmera.masteriptv.ui.TvLoginEditText;

public final class KeyboardShowRunnable implements Runnable {
    public final int mode;
    public final TvLoginEditText editText;

    public KeyboardShowRunnable(TvLoginEditText editText, int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    @Override
    public final void run() {
        Object systemService;
        InputMethodManager inputMethodManager;
        TvLoginEditText editText = this.editText;
        switch (mode) {
            case 0:
                // All five checks must hold on every attempt; if editing stops or focus leaves,
                // the chain ends with showCursorPending unchanged.
                if (editText.showCursorPending && editText.isEditing
                        && editText.isAttachedToWindow()
                        && editText.hasWindowFocus()
                        && editText.isFocused()) {
                    editText.clickCount++;
                    // After 30 attempts the next run clears showCursorPending, which also makes
                    // KeyboardHideReceiver ignore late results.
                    if (editText.clickCount > 30) {
                        editText.showCursorPending = false;
                        return;
                    }
                    systemService = editText.getContext().getSystemService("input_method");
                    if (systemService instanceof InputMethodManager) {
                        inputMethodManager = (InputMethodManager) systemService;
                    } else {
                        inputMethodManager = null;
                    }
                    if (editText.clickCount >= 3 && inputMethodManager != null) {
                        inputMethodManager.isActive(editText);
                    }
                    if (editText.clickCount == 1 && inputMethodManager != null) {
                        inputMethodManager.restartInput(editText);
                    }
                    // generation is captured for KeyboardHideReceiver, so a result that arrives
                    // after generation changes is dropped.
                    int i = editText.generation;
                    if (inputMethodManager != null) {
                        Handler handler = editText.mainHandler;
                        inputMethodManager.showSoftInput(editText, 0,
                                new KeyboardHideReceiver(i, editText, handler));
                    }
                    // The retry is scheduled only while the flag is set; a confirmed show in
                    // KeyboardHideReceiver clears the flag and removes this queued copy, which
                    // ends the loop.
                    if (editText.showCursorPending) {
                        KeyboardShowRunnable keyboardShowRunnable = editText.showCursorRunnable;
                        editText.removeCallbacks(keyboardShowRunnable);
                        editText.postDelayed(keyboardShowRunnable, 100L);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int i2 = TvLoginEditText.DEFAULT_FLAGS;
                // The removals run in every case, so a queued hideCursorRunnable or
                // restoreFocusRunnable cannot run after this point.
                editText.removeCallbacks(editText.restoreFocusRunnable);
                editText.removeCallbacks(editText.hideCursorRunnable);
                if (editText.showCursorPending && editText.isEditing && editText.isFocused()) {
                    editText.post(editText.showCursorRunnable);
                    return;
                }
                return;
            default:
                editText.postOnAnimation(editText.hideCursorRunnable);
                return;
        }
    }
}
