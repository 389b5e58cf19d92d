/*
 * Abstract binding that holds every view of the all-channels TV screen as a public final field,
 * set once in the constructor from the arguments it is given; it looks nothing up itself. The
 * component, root and observed-field count go to ViewDataBinding unchanged.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmera.masteriptv.ui.TvDashImageView;

import databinding.CommonTvCatalogToolbarBinding;

/**
 * The TV screen of all live channels: the catalog toolbar include, the channel list, the player
 * (ExoPlayer view or VLC surface) with its controls, and the card of the selected channel.
 */
public abstract class AllLiveTvBinding extends ViewDataBinding {

    /**
     * An included binding, not a View: the toolbar's own views are reached through its fields.
     */
    public final CommonTvCatalogToolbarBinding toolbar;
    public final View rootLayout;
    public final View headerLayout;
    public final RecyclerView channelsRecycler;
    /** [channelsRecycler], under the name the screen reads. */
    public final RecyclerView recyclerSeries;
    /**
     * Both player views are held side by side, the plain surface and the media3 PlayerView; this
     * class does not choose between them.
     */
    public final View videoSurface;
    public final PlayerView exoplayerView;
    public final ImageView btnFullscreen;
    public final ImageView btnMute;
    public final ImageView ivShare;
    public final ImageView prevBtn;
    /**
     * Typed as a plain View, unlike the ImageView buttons beside it, so only View methods reach it
     * without a cast.
     */
    public final View btnNext;
    public final View viewCatch;
    public final View viewEpg;
    public final View actionButton;
    public final View cardSelectedLive;
    public final ImageView imagePlaying;
    public final TvDashImageView imageSelectedLive;
    public final TextView textChannelName;

    public AllLiveTvBinding(DataBindingComponent component, View root, int localFieldCount,
                            CommonTvCatalogToolbarBinding toolbar, View rootLayout, View headerLayout,
                            RecyclerView channelsRecycler, View videoSurface, PlayerView exoplayerView,
                            ImageView btnFullscreen, ImageView btnMute, ImageView ivShare, ImageView prevBtn,
                            View btnNext, View viewCatch, View viewEpg, View actionButton, View cardSelectedLive,
                            ImageView imagePlaying, TvDashImageView imageSelectedLive, TextView textChannelName) {
        // The field count is passed through unchanged; each view argument is then stored once
        // under its matching field.
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.channelsRecycler = channelsRecycler;
        // The same list object as channelsRecycler: an adapter or layout manager set through
        // either name lands on one RecyclerView.
        this.recyclerSeries = channelsRecycler;
        this.videoSurface = videoSurface;
        this.exoplayerView = exoplayerView;
        this.btnFullscreen = btnFullscreen;
        this.btnMute = btnMute;
        this.ivShare = ivShare;
        this.prevBtn = prevBtn;
        this.btnNext = btnNext;
        this.viewCatch = viewCatch;
        this.viewEpg = viewEpg;
        this.actionButton = actionButton;
        this.cardSelectedLive = cardSelectedLive;
        this.imagePlaying = imagePlaying;
        this.imageSelectedLive = imageSelectedLive;
        this.textChannelName = textChannelName;
    }
}
