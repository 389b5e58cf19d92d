/*
 * Result callback for a showSoftInput request from KeyboardRunnable's retry loop. It acts only if
 * the field's sessionToken still equals the captured one, a click is still pending, the input
 * method still treats the field as active, and the result reports shown (0 or 2). It then clears
 * pendingClick and removes the queued hideKeyboardRunnable retry.
 */
package app.player.ui2;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

import com.jalmera.masteriptv.ui.TvKeyboardEditText;

public final class KeyboardStateReceiver extends ResultReceiver {
    public final int requestId;
    public final TvKeyboardEditText editText;
    public final InputMethodManager inputManager;

    public KeyboardStateReceiver(int requestId, TvKeyboardEditText editText,
            InputMethodManager inputManager, Handler handler) {
        super(handler);
        this.requestId = requestId;
        this.editText = editText;
        this.inputManager = inputManager;
    }

    @Override
    public final void onReceiveResult(int changeType, Bundle bundle) {
        TvKeyboardEditText editText = this.editText;
        int i = editText.sessionToken;
        if (requestId != i || !editText.pendingClick) {
            return;
        }
        InputMethodManager inputMethodManager = inputManager;
        if (!inputMethodManager.isActive(editText)) {
            return;
        }
        if (changeType != 2 && changeType != 0) {
            return;
        }
        editText.pendingClick = false;
        editText.removeCallbacks(editText.hideKeyboardRunnable);
    }
}
