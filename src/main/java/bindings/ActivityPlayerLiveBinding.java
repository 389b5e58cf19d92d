package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import app.databinding2.PlayerBinding;
import com.jalmera.masteriptv.refactor.player.controllers.CustomPlayerView;

/**
 * Binds layout/activity_player_live: the joined PlayerBinding looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class ActivityPlayerLiveBinding extends PlayerBinding {
    public static final SparseIntArray viewsWithIds = PlayerBinding.sViewsWithIds;
    // Set by the mapper as generated code does; the joined class keeps its own flags.
    public long dirtyFlags;

    public ActivityPlayerLiveBinding(DataBindingComponent bindingComponent, View root,
            CustomPlayerView player1, ProgressBar progress2) {
        super(root);
    }
}
