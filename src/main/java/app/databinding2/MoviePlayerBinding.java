package app.databinding2;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

/**
 * Views of activity_movie_player that MoviePlayerActivity and CatchUpPlayerActivity read: the
 * player view the shared player attaches to.
 */
public abstract class MoviePlayerBinding extends ViewDataBinding {

    public final PlayerView playerView;

    public MoviePlayerBinding(DataBindingComponent bindingComponent, View root, PlayerView playerView) {
        super(bindingComponent, root, 0);
        this.playerView = playerView;
    }

    // The player callbacks work the player view's own controls (show, hide) under this name.
    public androidx.media3.ui.PlayerControlView getControllerView() {
        return playerView.findViewById(androidx.media3.ui.R.id.exo_controller);
    }
}
