/*
 * Preference listener that, when the SERVER key changes, posts ViewRunnable 7 to the
 * ServerLoadingView, so that work runs later from the view's queue instead of inside the callback.
 */
package app.player.ui2;

import android.content.SharedPreferences;
import android.view.View;

import com.jalmera.masteriptv.ui.ServerLoadingView;

import app.listeners.ViewRunnable;

public final class ServerPreferenceListener implements
        SharedPreferences.OnSharedPreferenceChangeListener {
    public final ServerLoadingView serverView;

    public ServerPreferenceListener(ServerLoadingView serverLoadingView) {
        this.serverView = serverLoadingView;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        int i = ServerLoadingView.DEFAULT_VALUE;
        // A null key, sent when all preferences are cleared, is ignored.
        if (str == null) {
            return;
        }

        // The hash test is only a quick filter; equals decides the match.
        if (str.hashCode() == -1852497085 && str.equals("SERVER")) {
            View view = this.serverView;
            view.post(new ViewRunnable(7, view));
        }

    }
}
