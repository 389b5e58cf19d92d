package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The TV live player screen (activity_live_player_tv): the player, its status icon and included
 * controls scene, the channel list panel with the group name and the channel menu. The categories
 * screen (LiveTvActivity) has its own layout, live_tv (LiveTvBinding).
 */
public abstract class LiveTvBinding2 extends ViewDataBinding {
    public final PlayerView playerView;
    public final ImageView imagePlayerStatus;
    public final View playerScreen;
    public final View listView;
    public final TextView txtGroupName;
    public final RecyclerView verticalMenu;

    public LiveTvBinding2(DataBindingComponent bindingComponent, View root, PlayerView playerView, ImageView imagePlayerStatus, View playerScreen, View listView, TextView txtGroupName, RecyclerView verticalMenu) {
        super(bindingComponent, root, 0);
        this.playerView = playerView;
        this.imagePlayerStatus = imagePlayerStatus;
        this.playerScreen = playerScreen;
        this.listView = listView;
        this.txtGroupName = txtGroupName;
        this.verticalMenu = verticalMenu;
    }
}
