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
}
