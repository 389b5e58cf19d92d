/*
 * Result callback for a showSoftInput request made by KeyboardShowRunnable. It acts only when the
 * field's generation still matches the request, a show is still pending and the keyboard reports
 * shown (0 or 2). It then clears the pending flag and removes the queued showCursorRunnable retry.
 */
package app.player.ui2;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.jalmera.masteriptv.ui.TvLoginEditText;

public final class KeyboardHideReceiver extends ResultReceiver {
    public final int requestId;
    public final TvLoginEditText editText;

    public KeyboardHideReceiver(int i, TvLoginEditText tvLoginEditText,
            Handler handler) {
        super(handler);
        this.requestId = i;
        this.editText = tvLoginEditText;
    }

    @Override
    public final void onReceiveResult(int changeType, Bundle bundle) {
        TvLoginEditText editText = this.editText;
        int i = editText.generation;
        if (requestId != i || !editText.showCursorPending
                || (changeType != 2 && changeType != 0)) {
            return;
        }
        editText.showCursorPending = false;
        editText.removeCallbacks(editText.showCursorRunnable);
    }
}
