/*
 * Holds the views of a detail screen as public final fields: backdrop, poster, logo, banner and
 * thumbnail images, a content layout, an actions row, an episodes list, two texts and a video
 * surface. It has no expressions or flags. Subclasses fill the fields through the constructor and
 * run the binding pass.
 */
package app.databinding2;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ElviTorBaseBinding extends ViewDataBinding {

    public final ImageView backdropImage;
    public final ImageView posterImage;
    public final ImageView logoImage;
    public final ConstraintLayout contentLayout;
    public final LinearLayout actionsLayout;

    public final RecyclerView episodesList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView bannerImage;
    public final ImageView thumbnailImage;
    public final SurfaceView videoSurface;

    /**
     * Parameter names differ from the fields. callLogo goes to logoImage, ivThumbnail to
     * thumbnailImage, layoutDetails to contentLayout, quickActionsContainer to actionsLayout,
     * rvUpcomingEpisodes to episodesList, txtSeriesName to titleText and txtSeriesYear to
     * subtitleText.
     */
    public ElviTorBaseBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView backdropImage, ImageView posterImage, ImageView callLogo, ImageView bannerImage, ImageView ivThumbnail
        , ConstraintLayout layoutDetails, LinearLayout quickActionsContainer, RecyclerView rvUpcomingEpisodes, TextView txtSeriesName, TextView txtSeriesYear
        , SurfaceView surfaceView) {
        // The 0 tells the base class that no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.backdropImage = backdropImage;
        this.posterImage = posterImage;
        this.logoImage = callLogo;
        this.contentLayout = layoutDetails;
        this.actionsLayout = quickActionsContainer;
        this.bannerImage = bannerImage;
        this.thumbnailImage = ivThumbnail;
        this.episodesList = rvUpcomingEpisodes;
        this.titleText = txtSeriesName;
        this.subtitleText = txtSeriesYear;
        this.videoSurface = surfaceView;
    }

    // The VLC live player's callbacks name the actions list so.
    public LinearLayout getListView() { return actionsLayout; }
}
