package app.databinding2;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The live channel screen with its player: the toolbar include (title, search, logo), the channel
 * list, the ExoPlayer view and the VLC surface that take turns in the player container, and the
 * favourite controls.
 */
public abstract class DrareLiaBinding extends ViewDataBinding {

    public final CommonTvToolbarBinding2 toolbar;
    public final ViewGroup contentRoot;
    public final View searchContainer;
    public final RecyclerView channelList;
    public final View actionButton;
    public final ViewGroup playerContainer;
    public final PlayerView exoplayerView;
    public final View videoSurface;
    public final View favButton;
    public final InfoRowBinding infoRow;

    public DrareLiaBinding(DataBindingComponent component, View root, int localFieldCount,
                           CommonTvToolbarBinding2 toolbar, ViewGroup contentRoot, View searchContainer,
                           RecyclerView channelList, View actionButton, ViewGroup playerContainer,
                           PlayerView exoplayerView, View videoSurface, View favButton, InfoRowBinding infoRow) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.contentRoot = contentRoot;
        this.searchContainer = searchContainer;
        this.channelList = channelList;
        this.actionButton = actionButton;
        this.playerContainer = playerContainer;
        this.exoplayerView = exoplayerView;
        this.videoSurface = videoSurface;
        this.favButton = favButton;
        this.infoRow = infoRow;
    }
}
