/*
 * Concrete movie details binding that fills nine views from a MovieDetailsResponse.
 * setMovieDetails stores the response, sets bit value 1 and requests a rebind, while invalidateAll
 * sets bit value 2. executeBindings takes and clears the flags under the lock; if either bit is
 * set, it reads the response's info and movie data, treating any missing level as null, and writes
 * rating, release date, runtime, poster, cast, plot, director, genre and name.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.jalmera.masteriptv.data.models.MovieDetailsDataModel;
import com.jalmera.masteriptv.data.models.MovieDetailsResponse;
import com.jalmera.masteriptv.data.models.MovieInfoDataModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

public class MovieDetailsBinding extends BaseMovieDetailsBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * All bits stay set until the constructor's invalidateAll replaces them with 2, so a pending
    * state is reported from the start.
    */
   public long dirtyFlags = -1L;
   /**
    * These three text views are held here rather than in the base class; they are bound but not
    * passed to the base constructor.
    */
   public final TextView ratingText;
   public final TextView releaseDateText;
   public final TextView runtimeText;

   // view ids mapped to their index in the bound views array
   static {
      // Id-mapped slots run from 10 to 30; slots 0 to 9 hold the root and the views that carry
      // binding expressions, which mapBindings finds by tag.
      sViewsWithIds.put(2131427581, 10);
      sViewsWithIds.put(2131429015, 11);
      sViewsWithIds.put(2131427631, 12);
      sViewsWithIds.put(2131428248, 13);
      sViewsWithIds.put(2131427707, 14);
      sViewsWithIds.put(2131427664, 15);
      sViewsWithIds.put(2131428200, 16);
      sViewsWithIds.put(2131427653, 17);
      sViewsWithIds.put(2131428661, 18);
      sViewsWithIds.put(2131429133, 19);
      sViewsWithIds.put(2131428193, 20);
      sViewsWithIds.put(2131427717, 21);
      sViewsWithIds.put(2131428234, 22);
      sViewsWithIds.put(2131427637, 23);
      sViewsWithIds.put(2131428174, 24);
      sViewsWithIds.put(2131428428, 25);
      sViewsWithIds.put(2131428258, 26);
      sViewsWithIds.put(2131429081, 27);
      sViewsWithIds.put(2131428716, 28);
      sViewsWithIds.put(2131427766, 29);
      sViewsWithIds.put(2131429150, 30);
   }

   public MovieDetailsBinding(View view) {
      this(view, mapBindings(null, view, 31, null, sViewsWithIds));
   }

   // The views are looked up once and handed on to the base constructor.
   private MovieDetailsBinding(View view, Object[] views) {
      // Slot 0 is the root ConstraintLayout; slots 1, 2 and 6 to 9 are the poster and the name,
      // genre, plot, cast and director texts; slots 10 to 30 are the id-mapped views.
      super(null, view, (ImageView) views[10], (ImageView) views[12], (MaterialCardView) views[23], (MaterialCardView) views[17], (MaterialCardView) views[15], (MaterialCardView) views[14], (MaterialCardView) views[21], (ImageView) views[20], (ImageView) views[16], (ImageView) views[22], (ImageView) views[13], (ImageView) views[26], (ConstraintLayout) views[0], (MaterialCardView) views[25], (CircularProgressIndicator) views[18], (RecyclerView) views[28], (RoundedImageView) views[1], (TextView) views[8], (TextView) views[7], (TextView) views[9], (TextView) views[6], (TextView) views[19], (TextView) views[30], (TextView) views[2]);
      Barrier barrier = (Barrier) views[29];
      ImageView iconImage = (ImageView) views[24];
      ImageView logoImage = (ImageView) views[11];
      TextView infoText = (TextView) views[27];
      this.contentLayout.setTag((Object) null);
      this.ratingText = (TextView) views[3];
      this.ratingText.setTag((Object) null);
      this.releaseDateText = (TextView) views[4];
      this.releaseDateText.setTag((Object) null);
      this.runtimeText = (TextView) views[5];
      this.runtimeText.setTag((Object) null);
      this.posterImage.setTag((Object) null);
      this.castText.setTag((Object) null);
      this.plotText.setTag((Object) null);
      this.directorText.setTag((Object) null);
      this.genreText.setTag((Object) null);
      this.nameText.setTag((Object) null);
      // The root is tagged and the binding invalidated only after every field is assigned, because
      // the scheduled executeBindings reads those fields.
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit value 2 marks a full refresh; executeBindings masks with 3, so this rebinds every
         // view even if no response was ever set.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setMovieDetails(MovieDetailsResponse response) {
      this.movieDetails = response;
      synchronized (this) {
         // Bit value 1 records that the response changed, and the OR keeps a pending full-refresh
         // bit 2 intact.
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(1);
      this.requestRebind();
   }

   @Override
   protected final void executeBindings() {
      long dirty;
      synchronized (this) {
         // The flags are swapped out under the lock, so a setMovieDetails call made during binding
         // sets a new bit for the next pass instead of being lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      MovieDetailsResponse response = this.movieDetails;
      // Example: after invalidateAll dirty is 2, so changed is 2; after only setMovieDetails it is
      // 1; if neither ran, changed is 0 and no view is written.
      long changed = dirty & 3L;
      String director;
      String duration;
      String plot;
      String genre;
      String releaseDate;
      String movieImage;
      String rating;
      String cast;
      String name;
      if (changed != 0L) {
         MovieInfoDataModel info;
         MovieDetailsDataModel movieData;
         // A null response leaves both nested objects null, so every value later passed to the
         // views is null rather than a lookup failing.
         if (response != null) {
            info = response.getInfo();
            movieData = response.getMovie_data();
         } else {
            info = null;
            movieData = null;
         }
         if (info != null) {
            director = info.getDirector();
            duration = info.getDuration();
            plot = info.getPlot();
            genre = info.getGenre();
            releaseDate = info.getReleasedate();
            movieImage = info.getMovie_image();
            rating = info.getRating();
            cast = info.getCast();
         } else {
            cast = null;
            director = null;
            duration = null;
            plot = null;
            genre = null;
            releaseDate = null;
            movieImage = null;
            rating = null;
         }
         // With a response that has info but no movie data, the eight info values bind and the
         // name binds as null.
         name = movieData != null ? movieData.getName() : null;
      } else {
         cast = null;
         name = null;
         director = null;
         duration = null;
         plot = null;
         genre = null;
         releaseDate = null;
         movieImage = null;
         rating = null;
      }
      // Same condition as above: views are written only when bit 1 or bit 2 was set.
      if (changed != 0L) {
         AppUtils.setTextIfChanged(this.ratingText, rating);
         AppUtils.setTextIfChanged(this.releaseDateText, releaseDate);
         AppUtils.setTextIfChanged(this.runtimeText, duration);
         app.ui.util.AppUtils.loadPosterImage(this.posterImage, movieImage, null);
         AppUtils.setTextIfChanged(this.castText, cast);
         AppUtils.setTextIfChanged(this.plotText, plot);
         AppUtils.setTextIfChanged(this.directorText, director);
         AppUtils.setTextIfChanged(this.genreText, genre);
         AppUtils.setTextIfChanged(this.nameText, name);
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
