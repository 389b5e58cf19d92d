/*
 * Abstract binding base for a movie details screen: it stores final references to the backdrop,
 * poster, metadata cards, action icons, loading indicator, list and text views, and keeps the
 * current MovieDetailsResponse in a protected field. A subclass must implement setMovieDetails,
 * and getMovieDetails only returns whatever was last stored there, which stays null until a
 * subclass assigns it.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmera.masteriptv.data.models.MovieDetailsResponse;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class BaseMovieDetailsBinding extends ViewDataBinding {
   /**
    * The subclass reads this each time bindings run, so the views follow the last value stored
    * here.
    */
   protected MovieDetailsResponse movieDetails;
   public final ImageView backdropImage;
   public final ImageView posterOverlayImage;
   public final MaterialCardView castCard;
   public final MaterialCardView directorCard;
   public final MaterialCardView genreCard;
   public final MaterialCardView plotCard;
   public final MaterialCardView ratingCard;
   public final ImageView bannerImage;
   public final ImageView leftActionIcon;
   public final ImageView midActionIcon;
   public final ImageView rightActionIcon;
   public final ImageView playImage;
   public final ConstraintLayout contentLayout;
   public final MaterialCardView actionCard;
   public final CircularProgressIndicator loadingIndicator;
   public final RecyclerView recyclerView;
   public final RoundedImageView posterImage;
   public final TextView castText;
   public final TextView plotText;
   public final TextView directorText;
   public final TextView genreText;
   public final TextView castLabel;
   public final TextView directorLabel;
   public final TextView nameText;

   /**
    * All twenty-four views arrive in a fixed parameter order that a subclass must match exactly;
    * many neighbouring parameters share a type, so swapped arguments of the same type still
    * compile but bind the wrong view.
    */
   public BaseMovieDetailsBinding(DataBindingComponent component, View root, ImageView backdropImage, ImageView posterOverlayImage, MaterialCardView castCard, MaterialCardView directorCard, MaterialCardView genreCard, MaterialCardView plotCard, MaterialCardView ratingCard, ImageView bannerImage, ImageView leftActionIcon, ImageView midActionIcon, ImageView rightActionIcon, ImageView playImage, ConstraintLayout contentLayout, MaterialCardView actionCard, CircularProgressIndicator loadingIndicator, RecyclerView recyclerView, RoundedImageView posterImage, TextView castText, TextView plotText, TextView directorText, TextView genreText, TextView castLabel, TextView directorLabel, TextView nameText) {
      // Zero local fields: the response itself is not observed, so changes inside it reach the
      // views only when a new response is set.
      super(component, root, 0);
      this.backdropImage = backdropImage;
      this.posterOverlayImage = posterOverlayImage;
      this.castCard = castCard;
      this.directorCard = directorCard;
      this.genreCard = genreCard;
      this.plotCard = plotCard;
      this.ratingCard = ratingCard;
      this.bannerImage = bannerImage;
      this.leftActionIcon = leftActionIcon;
      this.midActionIcon = midActionIcon;
      this.rightActionIcon = rightActionIcon;
      this.playImage = playImage;
      this.contentLayout = contentLayout;
      this.actionCard = actionCard;
      this.loadingIndicator = loadingIndicator;
      this.recyclerView = recyclerView;
      this.posterImage = posterImage;
      this.castText = castText;
      this.plotText = plotText;
      this.directorText = directorText;
      this.genreText = genreText;
      this.castLabel = castLabel;
      this.directorLabel = directorLabel;
      this.nameText = nameText;
   }

   /**
    * The implementation in MovieDetailsBinding stores the value, marks it dirty and requests a
    * rebind; a null response is accepted and binds null values.
    */
   public abstract void setMovieDetails(MovieDetailsResponse response);

   public MovieDetailsResponse getMovieDetails() {
      return movieDetails;
   }
}
