/*
 * Closes the fragment's selection dialog when a dialog button is clicked. It cancels the dialog
 * stored on the fragment, if there is one, and then clears that field.
 */
package cast.tracks;

import android.app.Dialog;
import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final TrackSelectionFragment fragment;

    public CancelDialogListener(TrackSelectionFragment trackSelectionFragment) {
        this.fragment = trackSelectionFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TrackSelectionFragment trackSelectionFragment = this.fragment;
        Dialog dialog = trackSelectionFragment.dialog;
        if (dialog != null) {
            dialog.cancel();
            // Clearing the field means a later click finds null and does nothing, so the same
            // dialog is never cancelled twice.
            trackSelectionFragment.dialog = null;
        }
    }
}
