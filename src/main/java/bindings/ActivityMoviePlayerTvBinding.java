package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;
import app.databinding2.PlayerControlsBinding7;

/**
 * Binds layout/activity_movie_player_tv: the joined PlayerControlsBinding7 looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class ActivityMoviePlayerTvBinding extends PlayerControlsBinding7 {
    public static final SparseIntArray viewsWithIds = PlayerControlsBinding7.viewIds;
    public final ConstraintLayout rootLayout;

    public ActivityMoviePlayerTvBinding(DataBindingComponent bindingComponent, View root,
            ImageView image4, ImageView image2, ImageView image3, ConstraintLayout rootLayout,
            PlayerView player1) {
        super(root);
        this.rootLayout = rootLayout;
    }
}
