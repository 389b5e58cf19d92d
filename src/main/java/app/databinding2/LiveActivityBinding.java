package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The live player screen: the player, the channel list beside it and the channel title.
 */
public abstract class LiveActivityBinding extends ViewDataBinding {
    public final PlayerView playerView;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public LiveActivityBinding(DataBindingComponent bindingComponent, View root, PlayerView playerView, RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, root, 0);
        this.playerView = playerView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    // The player callbacks work the player view's own controls (show, hide) under this name.
    public androidx.media3.ui.PlayerControlView getControllerView() {
        return playerView.findViewById(androidx.media3.ui.R.id.exo_controller);
    }

    // The live player's callbacks name the channel list so.
    public RecyclerView getListView() { return recyclerView; }
}
