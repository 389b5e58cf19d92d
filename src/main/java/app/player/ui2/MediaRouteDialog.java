/*
 * Media route chooser dialog that reapplies DialogStyler.styleDialog on every start, after the
 * base class's own onStart.
 */
package app.player.ui2;

import android.content.Context;

public final class MediaRouteDialog extends androidx.mediarouter.app.MediaRouteChooserDialog {
    @Override
    public final void onStart() {
        super.onStart();
        DialogStyler.styleDialog(this);
    }

    public MediaRouteDialog(Context context) {
        super(context);
    }
}
