/*
 * Alert dialog builder whose create() also forces the dialog's own creation, so its content views
 * exist, before passing it to DialogStyler.trackFocusOnAttach.
 */
package app.player.ui2;

import android.app.AlertDialog;
import android.content.Context;

public final class AppAlertDialogBuilder extends AlertDialog.Builder {
    @Override
    public final AlertDialog create() {
        AlertDialog alertDialog = super.create();
        alertDialog.create();
        DialogStyler.trackFocusOnAttach(alertDialog);
        return alertDialog;
    }

    public AppAlertDialogBuilder(Context context, int i) {
        super(context, i);
    }
}
