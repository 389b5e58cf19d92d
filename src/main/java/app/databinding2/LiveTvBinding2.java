package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The TV live player screen (live_tv): the player, its status icon and included controls scene,
 * the channel list panel with the group name and the channel menu. LiveTvActivity sets the same
 * layout and reads it as a LiveTvBinding: the categories toolbar and list are in it too.
 */
public abstract class LiveTvBinding2 extends LiveTvBinding {
    public final PlayerView playerView;
    public final ImageView imagePlayerStatus;
    public final View playerScreen;
    public final View listView;
    public final TextView txtGroupName;
    public final RecyclerView verticalMenu;

    public LiveTvBinding2(DataBindingComponent bindingComponent, View root, LiveTvToolbarBinding toolbarBinding,
            View toolbarLayout, View backIcon, RecyclerView recyclerChannelsCategory, PlayerView playerView, ImageView imagePlayerStatus, View playerScreen, View listView, TextView txtGroupName, RecyclerView verticalMenu) {
        super(bindingComponent, root, 0, toolbarBinding, toolbarLayout, backIcon, recyclerChannelsCategory);
        this.playerView = playerView;
        this.imagePlayerStatus = imagePlayerStatus;
        this.playerScreen = playerScreen;
        this.listView = listView;
        this.txtGroupName = txtGroupName;
        this.verticalMenu = verticalMenu;
    }
}
