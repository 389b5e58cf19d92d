/*
 * Click listener that closes its dialog: mode 0 cancels it, which also fires any cancel listener
 * before dismissing, and every other mode dismisses it without cancelling.
 */
package app.player.ui2;

import android.app.Dialog;
import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DialogButtonListener(Dialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.cancel();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
