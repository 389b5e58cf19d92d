/*
 * Refreshes focus styling whenever focus moves: the view losing focus and the view gaining it both
 * go through TvViewStyler.applyFocusBackground, and the newly focused one also queues a
 * DeferredViewAction.
 */
package app.player.ui2;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalFocusListener implements
        ViewTreeObserver.OnGlobalFocusChangeListener {
    @Override
    public final void onGlobalFocusChanged(View view,
            View view2) {
        if (view != null) {
            TvViewStyler.applyFocusBackground(view);
        }
        if (view2 != null) {
            TvViewStyler.applyFocusBackground(view2);
            view2.post(new DeferredViewAction(view2, 2));
        }
    }
}
