package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.jalmera.masteriptv.refactor.player.controllers.CustomPlayerView;

/**
 * Holds the player view and progress bar passed in by the concrete binding. Both fields are final,
 * so they stay fixed for the binding's lifetime.
 */
public abstract class BasePlayerBinding extends ViewDataBinding {
    public final CustomPlayerView playerView;
    public final ProgressBar progressBar;

    public BasePlayerBinding(final c_2 bindingComponent, final View view, final CustomPlayerView playerView, final ProgressBar progressBar) {
        super(0, view, bindingComponent);
        this.playerView = playerView;
        this.progressBar = progressBar;
    }
}
