package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;
import app.databinding2.PlayerOverlayBinding;

/**
 * Binds layout/activity_series_player: the joined PlayerOverlayBinding looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class ActivitySeriesPlayerBinding extends PlayerOverlayBinding {
    public static final SparseIntArray viewsWithIds = PlayerOverlayBinding.sViewsWithIds;

    public ActivitySeriesPlayerBinding(DataBindingComponent bindingComponent, View root,
            ConstraintLayout rootLayout, TextView text2, PlayerView player1) {
        super(root);
    }
}
