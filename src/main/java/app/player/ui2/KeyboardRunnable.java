/*
 * Three jobs for TvKeyboardEditText, chosen by mode and tied to its pendingClick flag. Mode 0
 * cancels the field's pending runnables and posts hideKeyboardRunnable while a click is pending
 * and the field is focused. Mode 1 queues delayedHideRunnable for the next animation frame. Any
 * other mode asks the input method to show the keyboard and reposts hideKeyboardRunnable every 100
 * ms while pendingClick stays set.
 */
package app.player.ui2;

import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import com.jalmera.masteriptv.ui.TvKeyboardEditText;

public final class KeyboardRunnable implements Runnable {
    public final int mode;
    public final TvKeyboardEditText editText;

    public KeyboardRunnable(TvKeyboardEditText editText, int i) {
        this.mode = i;
        this.editText = editText;
    }

    @Override
    public final void run() {
        TvKeyboardEditText editText = this.editText;
        switch (mode) {
            case 0:
                int i = TvKeyboardEditText.DEFAULT_FLAGS;
                editText.cancelPendingRunnables();
                if (editText.pendingClick && editText.isFocused()) {
                    editText.post(editText.hideKeyboardRunnable);
                    return;
                }
                return;
            case 1:
                editText.postOnAnimation(editText.delayedHideRunnable);
                return;
            default:
                // An attempt is made only while the field is attached, in a focused window and
                // focused itself; otherwise the chain ends without clearing pendingClick.
                if (editText.pendingClick && editText.isAttachedToWindow()
                        && editText.hasWindowFocus() && editText.isFocused()) {
                    editText.clickCount++;
                    // The 31st attempt clears pendingClick and exits before calling the input
                    // method, which ends the retries.
                    if (editText.clickCount > 30) {
                        editText.pendingClick = false;
                        return;
                    }
                    Object systemService = editText.getContext()
                            .getSystemService("input_method");
                    InputMethodManager inputMethodManager;
                    if (systemService instanceof InputMethodManager) {
                        inputMethodManager = (InputMethodManager) systemService;
                    } else {
                        inputMethodManager = null;
                    }
                    if (editText.clickCount >= 3 && inputMethodManager != null) {
                        inputMethodManager.isActive(editText);
                    }
                    // The session token is read before restartInput and given to
                    // KeyboardStateReceiver, which ignores the result if the field's token has
                    // changed.
                    int i2 = editText.sessionToken;
                    // Only the first attempt restarts input before asking for the keyboard.
                    if (editText.clickCount == 1 && inputMethodManager != null) {
                        inputMethodManager.restartInput(editText);
                    }
                    if (inputMethodManager != null) {
                        Handler handler = editText.mainHandler;
                        inputMethodManager.showSoftInput(editText, 0,
                                new KeyboardStateReceiver(i2, editText, inputMethodManager,
                                        handler));
                    }
                    if (editText.pendingClick) {
                        KeyboardRunnable keyboardRunnable = editText.hideKeyboardRunnable;
                        // Removing before reposting keeps repeated attempts from stacking copies
                        // of the runnable in the queue.
                        editText.removeCallbacks(keyboardRunnable);
                        editText.postDelayed(keyboardRunnable, 100L);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
