/*
 * Base for a player layout binding: it keeps the custom player view and a progress bar as final
 * fields, and tells ViewDataBinding it observes no fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalmera.masteriptv.refactor.player.controllers.CustomPlayerView;

public abstract class BasePlayerBinding extends ViewDataBinding {
    public final CustomPlayerView playerView;
    public final ProgressBar progressBar;

    public BasePlayerBinding(final DataBindingComponent bindingComponent, final View view, final CustomPlayerView playerView, final ProgressBar progressBar) {
        super(bindingComponent, view, 0);
        this.playerView = playerView;
        this.progressBar = progressBar;
    }
}
