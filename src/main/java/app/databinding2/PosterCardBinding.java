/*
 * Abstract holder for a poster card: the card, a rounded poster image, an info layout with title
 * and subtitle texts, and an imageUrl that subclasses bind through setImageUrl(). No observable
 * fields are declared to the base.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PosterCardBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final RoundedImageView posterImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final LinearLayout infoLayout;
    public String imageUrl;
    public static final int DEFAULT_ID = 0;

    public abstract void setImageUrl(String str);

    /**
     * The LinearLayout argument comes third, between the poster image and the two texts, and is
     * stored as infoLayout.
     */
    public PosterCardBinding(DataBindingComponent bindingComponent, View view, MaterialCardView cardView, RoundedImageView posterImage, LinearLayout linearLayout, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, 0);
        this.cardView = cardView;
        this.posterImage = posterImage;
        this.infoLayout = linearLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
