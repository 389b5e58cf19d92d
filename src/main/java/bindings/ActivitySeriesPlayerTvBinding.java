package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;
import app.databinding2.PlayerOverlayBinding2;

/**
 * Binds layout/activity_series_player_tv: the joined PlayerOverlayBinding2 looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class ActivitySeriesPlayerTvBinding extends PlayerOverlayBinding2 {
    public static final SparseIntArray viewsWithIds = PlayerOverlayBinding2.sViewsWithIds;
    // Set by the mapper as generated code does; the joined class keeps its own flags.
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public ActivitySeriesPlayerTvBinding(DataBindingComponent bindingComponent, View root,
            ImageView image4, ImageView image2, ImageView image3, ConstraintLayout rootLayout,
            PlayerView player1) {
        super(root);
        this.rootLayout = rootLayout;
    }
}
