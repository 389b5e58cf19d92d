/*
 * Declares typed references for a media card screen: a scroll container, two progress bars,
 * images, text views and layouts, plus a view model slot. Subclasses locate the views and hand
 * them to the constructor, which stores each in a final field. Only the view model can change
 * after construction. The base class is told of one observable field, which the subclass uses to
 * watch a LiveData value that toggles a progress bar.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.iptv.home.SeriesViewModel;

public abstract class AbstractMediaCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialCardView cardView;

    public final LinearLayout detailsLayout;

    public final TextView nameText;

    public final NestedScrollView scrollView;

    public final ProgressBar progressBar;

    public final ImageView thumbnailImage;

    public final ImageView badgeImage;

    public final LinearLayout infoLayout;

    public final RoundedImageView avatarImage;

    public final TextView titleText;

    public final RelativeLayout contentLayout;

    public final ImageView posterImage;

    public final TextView durationText;

    public final TextView ratingText;

    public final TextView dateText;

    public final TextView subtitleText;

    public final ConstraintLayout rootLayout;

    public final ProgressBar loadingBar;

    public final ImageView favoriteIcon;

    public final TextView titleLayout;

    public final ImageView logoImage;

    /**
     * Unlike the view fields this is not final, so callers can set it after construction; it is
     * read when bindings run.
     */
    public SeriesViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractMediaCardBinding(DataBindingComponent bindingComponent, View root, NestedScrollView scrollView, ProgressBar progressBar, ImageView thumbnailImage, ImageView posterImage, ProgressBar loadingBar, ImageView badgeImage, TextView titleText, LinearLayout infoLayout, TextView subtitleText, RelativeLayout contentLayout, TextView titleLayout, MaterialCardView cardView, ConstraintLayout rootLayout, ImageView logoImage, TextView durationText, LinearLayout detailsLayout, ImageView avatarImage, RoundedImageView favoriteIcon, TextView nameText, TextView ratingText, TextView dateText) {
        // A count of one reserves a single observable slot, index zero, which the subclass
        // registers its LiveData against.
        super(bindingComponent, root, 1);
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.posterImage = thumbnailImage;
        this.logoImage = posterImage;
        this.loadingBar = loadingBar;
        this.badgeImage = badgeImage;
        this.titleLayout = titleText;
        this.infoLayout = infoLayout;
        this.titleText = subtitleText;
        this.contentLayout = contentLayout;
        this.subtitleText = titleLayout;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.favoriteIcon = logoImage;
        this.durationText = durationText;
        this.detailsLayout = detailsLayout;
        this.thumbnailImage = avatarImage;
        this.avatarImage = favoriteIcon;
        this.nameText = nameText;
        this.ratingText = ratingText;
        this.dateText = dateText;
    }
}
