/*
 * Shows one MovieDetailsResponse on a details screen. setMovieDetails() stores it and sets dirty
 * bit 1, invalidateAll() sets bit 2, and executeBindings() takes and clears the flags under the
 * lock, reads the info and movie data models and pushes their strings into nine views. Text goes
 * through AppUtils.setTextIfChanged and the poster through loadPosterImage. The public constructor
 * maps 33 slots, passes most views to the base binding and keeps three text views of its own.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.jalmera.masteriptv.data.models.MovieDetailsDataModel;
import com.jalmera.masteriptv.data.models.MovieDetailsResponse;
import com.jalmera.masteriptv.data.models.MovieInfoDataModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

public class MovieDetailsLandCarBinding extends BaseMovieDetailsBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so the binding is pending from construction; the constructor's invalidateAll()
     * then overwrites it with 2.
     */
    public long mDirtyFlags = -1;

    /**
     * This field and the two below hold rating, release date and duration; they come from slots 3
     * to 5 and are not handed to the base binding.
     */
    @Nullable
    public final TextView mboundView3;

    @Nullable
    public final TextView mboundView4;

    @Nullable
    public final TextView mboundView5;

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 marks everything stale; executeBindings() tests the mask 3, so this alone is
            // enough to rebind all nine views.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Slots 10 to 32 are found by view id; slots 1 to 9 have no entry here and are found by
        // the binding tags that the constructor clears.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131427581, 10);
        sViewsWithIds.put(2131429015, 11);
        sViewsWithIds.put(2131427507, 12);
        sViewsWithIds.put(2131427508, 13);
        sViewsWithIds.put(2131428248, 14);
        sViewsWithIds.put(2131427707, 15);
        sViewsWithIds.put(2131427664, 16);
        sViewsWithIds.put(2131428200, 17);
        sViewsWithIds.put(2131427653, 18);
        sViewsWithIds.put(2131428661, 19);
        sViewsWithIds.put(2131429133, 20);
        sViewsWithIds.put(2131428193, 21);
        sViewsWithIds.put(2131427717, 22);
        sViewsWithIds.put(2131428234, 23);
        sViewsWithIds.put(2131427637, 24);
        sViewsWithIds.put(2131428174, 25);
        sViewsWithIds.put(2131428428, 26);
        sViewsWithIds.put(2131428258, 27);
        sViewsWithIds.put(2131429081, 28);
        sViewsWithIds.put(2131428716, 29);
        sViewsWithIds.put(2131427766, 30);
        sViewsWithIds.put(2131429150, 31);
        sViewsWithIds.put(2131427631, 32);
    }

    public MovieDetailsLandCarBinding(View view) {
        this(view, mapBindings(null, view, 33, null, sViewsWithIds));
    }

    // The views are looked up once and handed on to the base constructor.
    private MovieDetailsLandCarBinding(View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout; each cast and position must match the base
        // constructor's parameter order, and a view of the wrong type in a slot fails here with a
        // ClassCastException.
        super(null, view, (ImageView) bindings[10], (ImageView) bindings[32], (MaterialCardView) bindings[24], (MaterialCardView) bindings[18], (MaterialCardView) bindings[16], (MaterialCardView) bindings[15], (MaterialCardView) bindings[22], (ImageView) bindings[21], (ImageView) bindings[17], (ImageView) bindings[23], (ImageView) bindings[14], (ImageView) bindings[27], (ConstraintLayout) bindings[0], (MaterialCardView) bindings[26], (CircularProgressIndicator) bindings[19], (RecyclerView) bindings[29], (RoundedImageView) bindings[1], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[20], (TextView) bindings[31], (TextView) bindings[2]);
        // The tags that led mapBindings to these views are dropped now that fields hold them.
        this.contentLayout.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.posterImage.setTag(null);
        this.castText.setTag(null);
        this.plotText.setTag(null);
        this.directorText.setTag(null);
        this.genreText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        // Sets bit 2 and requests a rebind, so the first executeBindings() fills every view even
        // before setMovieDetails(); with movieDetails still null, all nine values are null.
        invalidateAll();
    }

    @Override // app.databinding2.BaseMovieDetailsBinding
    public final void setMovieDetails(@Nullable MovieDetailsResponse movieDetailsResponse) {
        // Stored before the flag is set so that the rebind requested below reads the new response.
        this.movieDetails = movieDetailsResponse;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of property id 1 are told before the rebind is scheduled.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override // ViewDataBinding
    protected final void executeBindings() {
        long dirtyFlags;
        MovieInfoDataModel movieInfoDataModel;
        String duration;
        String name;
        String rating;
        String plot;
        String genre;
        String releaseDate;
        String movieImage;
        String cast;
        MovieDetailsDataModel movieDetailsDataModel;
        synchronized (this) {
            // Copying and clearing in one locked step means a setMovieDetails() that arrives
            // during binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MovieDetailsResponse movieDetailsResponse = this.movieDetails;
        String director = null;
        // The mask 3 covers bit 1 from setMovieDetails() and bit 2 from invalidateAll(); for
        // example, flags 1 give 1 & 3 = 1, so the models are read.
        if ((dirtyFlags & 3) != 0) {
            // A null response makes both models null, and then every string below is null as well.
            if (movieDetailsResponse != null) {
                movieInfoDataModel = movieDetailsResponse.getInfo();
                movieDetailsDataModel = movieDetailsResponse.getMovie_data();
            } else {
                movieInfoDataModel = null;
                movieDetailsDataModel = null;
            }
            // With a null info model, director keeps its initial null and the other seven strings
            // are nulled; name still comes from the movie data model on its own.
            if (movieInfoDataModel != null) {
                director = movieInfoDataModel.getDirector();
                duration = movieInfoDataModel.getDuration();
                plot = movieInfoDataModel.getPlot();
                genre = movieInfoDataModel.getGenre();
                releaseDate = movieInfoDataModel.getReleasedate();
                movieImage = movieInfoDataModel.getMovie_image();
                rating = movieInfoDataModel.getRating();
                cast = movieInfoDataModel.getCast();
            } else {
                cast = null;
                duration = null;
                plot = null;
                genre = null;
                releaseDate = null;
                movieImage = null;
                rating = null;
            }
            if (movieDetailsDataModel != null) {
                name = movieDetailsDataModel.getName();
            } else {
                name = null;
            }
        } else {
            // Reached only when no bit in the mask is set; the strings are nulled only so that
            // they are assigned, since nothing below reads them in this case.
            cast = null;
            movieImage = null;
            releaseDate = null;
            genre = null;
            plot = null;
            rating = null;
            name = null;
            duration = null;
        }
        // Same mask as above, so views are touched only on a pass that read fresh values; a null
        // string is passed on as it is.
        if ((dirtyFlags & 3) != 0) {
            AppUtils.setTextIfChanged(this.mboundView3, rating);
            AppUtils.setTextIfChanged(this.mboundView4, releaseDate);
            AppUtils.setTextIfChanged(this.mboundView5, duration);
            // The poster is loaded from the image string, which may be null, with null as the
            // third argument.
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
