/*
 * Abstract holder for a series details screen. It holds backdrop, header, logo, poster and cover
 * images, play, favourite and rating cards, the episode and cast lists, a tab layout, the detail
 * texts, and the series response that subclasses bind. The constructor copies each view into a
 * final field in argument order and declares no observable fields to the base.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmera.masteriptv.data.models.SeriesDetailsResponse;
import com.jalmera.masteriptv.ui.DetailsCoordinatorLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SeriesDetailsBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setSeries(); getResponse() returns this field, which is null until
     * it is set.
     */
    public SeriesDetailsResponse series;
    public final ImageView backdropImage;
    public final ImageView headerImage;
    public final MaterialCardView playCard;
    public final MaterialCardView favoriteCard;
    public final ImageView logoImage;
    public final ImageView posterImage;
    public final DetailsCoordinatorLayout coordinatorLayout;
    public final MaterialCardView ratingCard;
    public final RecyclerView episodesList;
    public final RecyclerView castList;
    public final RoundedImageView coverImage;
    public final TabLayout tabLayout;
    public final TextView castText;
    public final TextView plotText;
    public final TextView directorText;
    public final TextView genreText;
    public final TextView ratingText;
    public final TextView yearText;
    public final TextView runtimeText;
    public final TextView nameText;

    public abstract void setSeries(SeriesDetailsResponse seriesDetailsResponse);

    /** {@link #series}, under the name the episode click reads. */
    public SeriesDetailsResponse getResponse() {
        return series;
    }

    /**
     * Twenty views follow the component and the root, and many adjacent parameters share a type:
     * the eight TextViews at the end, the two RecyclerViews, the play and favourite cards, and the
     * paired ImageViews. A wrong order therefore compiles and puts views into the wrong fields.
     */
    public SeriesDetailsBinding(DataBindingComponent bindingComponent, View view, ImageView backdropImage, ImageView headerImage, MaterialCardView playCard, MaterialCardView favoriteCard, ImageView logoImage, ImageView posterImage, DetailsCoordinatorLayout coordinatorLayout, MaterialCardView ratingCard, RecyclerView episodesList, RecyclerView castList, RoundedImageView coverImage, TabLayout tabLayout, TextView castText, TextView plotText, TextView directorText, TextView genreText, TextView ratingText, TextView yearText, TextView runtimeText, TextView nameText) {
        super(bindingComponent, view, 0);
        this.backdropImage = backdropImage;
        this.headerImage = headerImage;
        this.playCard = playCard;
        this.favoriteCard = favoriteCard;
        this.logoImage = logoImage;
        this.posterImage = posterImage;
        this.coordinatorLayout = coordinatorLayout;
        this.ratingCard = ratingCard;
        this.episodesList = episodesList;
        this.castList = castList;
        this.coverImage = coverImage;
        this.tabLayout = tabLayout;
        this.castText = castText;
        this.plotText = plotText;
        this.directorText = directorText;
        this.genreText = genreText;
        this.ratingText = ratingText;
        this.yearText = yearText;
        this.runtimeText = runtimeText;
        this.nameText = nameText;
    }
}
