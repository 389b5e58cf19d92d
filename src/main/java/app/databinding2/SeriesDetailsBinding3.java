/*
 * Binds a series details response to the details screen's texts and cover image. setSeries()
 * stores the response, raises flag 0x1, announces property 1 and schedules a pass, and
 * setVariable() routes variable id 1 to the same setter. executeBindings() takes and clears the
 * flags under the lock. When 0x1 or the full-rebind flag 0x2 is set, it reads seven fields of
 * series.info and writes them to the views. The View constructor maps 26 slots, hands 20 views to
 * the base class and starts with a full rebind; the view-taking constructor does not.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmera.masteriptv.data.models.SeriesDetailsResponse;
import com.jalmera.masteriptv.data.models.SeriesInfoDataModel;
import com.jalmera.masteriptv.ui.DetailsCoordinatorLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import app.util.AppUtils;

public class SeriesDetailsBinding3 extends SeriesDetailsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eighteen views found by id fill slots 8 to 25. Slots 0 to 7 hold the tagged root and the
        // seven tagged views.
        sViewsWithIds.put(2131427581, 8);
        sViewsWithIds.put(2131429015, 9);
        sViewsWithIds.put(2131427548, 10);
        sViewsWithIds.put(2131427507, 11);
        sViewsWithIds.put(2131427508, 12);
        sViewsWithIds.put(2131428248, 13);
        sViewsWithIds.put(2131429149, 14);
        sViewsWithIds.put(2131427707, 15);
        sViewsWithIds.put(2131427664, 16);
        sViewsWithIds.put(2131428200, 17);
        sViewsWithIds.put(2131428428, 18);
        sViewsWithIds.put(2131429081, 19);
        sViewsWithIds.put(2131428716, 20);
        sViewsWithIds.put(2131429150, 21);
        sViewsWithIds.put(2131428817, 22);
        sViewsWithIds.put(2131428921, 23);
        sViewsWithIds.put(2131428706, 24);
        sViewsWithIds.put(2131427631, 25);
    }

    /**
     * Takes located views directly and does not call invalidateAll(), so mDirtyFlags stays 0 until
     * setSeries() or invalidateAll() is called.
     */
    public SeriesDetailsBinding3(DataBindingComponent bindingComponent, View root, ImageView backdrop,
            ImageView poster, MaterialCardView btnPlay, MaterialCardView btnFavourite, ImageView callLogo,
            ImageView callPoster, DetailsCoordinatorLayout coordinatorLayout, MaterialCardView cardViewRatingHeader, RecyclerView castList,
            RecyclerView episodesList, RoundedImageView ivThumbnail, TabLayout tabLayout, TextView txtCast,
            TextView txtDescription, TextView txtDirector, TextView txtGenres, TextView txtRating, TextView txtReleaseDate,
            TextView txtSeriesName, TextView txtSeriesRuntime) {
        super(bindingComponent, root
            , backdrop, poster, btnPlay, btnFavourite, callLogo, callPoster, coordinatorLayout
            , cardViewRatingHeader, castList, episodesList, ivThumbnail, tabLayout, txtCast, txtDescription
            , txtDirector, txtGenres, txtRating, txtReleaseDate, txtSeriesName, txtSeriesRuntime
            );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so the next pass reads and writes every field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setSeries(SeriesDetailsResponse series) {
        // A null series is accepted and gives null for every value in the next pass.
        this.series = series;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 1 is the one setVariable() routes to this setter.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock. A setSeries() that lands after this
            // point raises 0x1 again and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeriesDetailsResponse series = this.series;
        String callCallGenre = null;
        String callCallCastVertical = null;
        String callCallCover = null;
        String callCallPlot = null;
        String callCallName = null;
        String callCallRating = null;
        String callCallDirector = null;
        // For example, after setSeries(s) mDirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so all seven
        // values are read from s.getInfo(). With flags at 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
            SeriesInfoDataModel call = null;
            if (series != null) {
                // read series.info
                call = series.getInfo();
            }

            // With a null series or a null info, all seven locals keep their null start values.
            if (call != null) {
                // read series.info.genre
                callCallGenre = call.getGenre();
                // read series.info.cast
                callCallCastVertical = call.getCast();
                // read series.info.cover
                callCallCover = call.getCover();
                // read series.info.plot
                callCallPlot = call.getPlot();
                // read series.info.name
                callCallName = call.getName();
                // read series.info.rating
                callCallRating = call.getRating();
                // read series.info.director
                callCallDirector = call.getDirector();
            }
        }
        // a missing info clears the views
        if ((dirtyFlags & 0x3L) != 0) {
            app.ui.util.AppUtils.loadPosterImage(this.coverImage, callCallCover, null);
            AppUtils.setTextIfChanged(this.castText, callCallCastVertical);
            AppUtils.setTextIfChanged(this.plotText, callCallPlot);
            AppUtils.setTextIfChanged(this.directorText, callCallDirector);
            AppUtils.setTextIfChanged(this.genreText, callCallGenre);
            AppUtils.setTextIfChanged(this.ratingText, callCallRating);
            AppUtils.setTextIfChanged(this.nameText, callCallName);
        }
    }
    // 0x1: series changed, 0x2: rebind everything
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the only variable. Any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setSeries((SeriesDetailsResponse) variable);
            return true;
        }
        return false;
    }

    public SeriesDetailsBinding3(View root) {
        // 26 slots: the tagged views in 0 to 7 and the views found by id in 8 to 25.
        this(root, mapBindings(null, root, 26, null, sViewsWithIds));
    }

    private SeriesDetailsBinding3(View root, Object[] bindings) {
        // Slots go in base order: backdrop 8, poster 25, play 16, favourite 15, logo 17,
        // callPoster 13, coordinator 0, rating card 18, cast list 24, episodes 20, thumbnail 1 and
        // tabs 23. The texts follow: cast 6, description 5, director 7, genres 4, rating 3,
        // release date 14, name 21 and runtime 2. Slots 9 to 12, 19 and 22 are located but not
        // passed on.
        this(null, root, (ImageView) bindings[8], (ImageView) bindings[25], (MaterialCardView) bindings[16], (MaterialCardView) bindings[15], (ImageView) bindings[17], (ImageView) bindings[13], (DetailsCoordinatorLayout) bindings[0], (MaterialCardView) bindings[18], (RecyclerView) bindings[24], (RecyclerView) bindings[20], (RoundedImageView) bindings[1], (TabLayout) bindings[23], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[21], (TextView) bindings[2]);
        ((DetailsCoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Only the View path calls this, so its first pass reads the series even before
        // setSeries() is called.
        invalidateAll();
    }
}
