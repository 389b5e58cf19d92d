/*
 * Binds a series details screen from a SeriesDetailsResponse. setSeries() stores the response,
 * sets dirty bit 1 and schedules a rebind; setVariable() routes variable id 1 to it, and
 * invalidateAll() sets bit 2. executeBindings() takes and clears the flags under the lock, pulls
 * the info model out of the response, and writes the cover image and six texts. The View
 * constructor has mapBindings() fill twenty-four slots and passes twenty of them through the
 * public constructor in the base's order.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmera.masteriptv.data.models.SeriesDetailsResponse;
import com.jalmera.masteriptv.data.models.SeriesInfoDataModel;
import com.jalmera.masteriptv.ui.DetailsCoordinatorLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.util.AppUtils;

public class SeriesInfoBinding extends SeriesDetailsBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0. The View constructor's invalidateAll() sets it to 2, while the public
     * constructor leaves it at 0.
     */
    public long dirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSeries(SeriesDetailsResponse seriesDetailsResponse) {
        this.series = seriesDetailsResponse;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // This id 1 is the same id that setVariable() accepts for the series.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // All seven strings start null, so a missing response or info model binds null to every
        // target.
        String director = null;
        String name = null;
        String plot = null;
        String genre = null;
        String cover = null;
        String rating = null;
        String cast = null;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        SeriesDetailsResponse seriesDetailsResponse = this.series;
        // Mask 3 covers both bits. After invalidateAll(), 2 & 3 = 2; after setSeries, 1 & 3 = 1.
        if ((dirty & 3) != 0) {
            // Worked case: setSeries(null) gives dirty 1, info is null, and the cover loader and
            // all six texts receive null.
            SeriesInfoDataModel info = seriesDetailsResponse != null ? seriesDetailsResponse.getInfo() : null;
            if (info != null) {
                director = info.getDirector();
                name = info.getName();
                plot = info.getPlot();
                genre = info.getGenre();
                cover = info.getCover();
                rating = info.getRating();
                cast = info.getCast();
            }
        }
        if ((dirty & 3) != 0) {
            // Cover loading uses the imported app.ui.util.AppUtils, while the texts go through the
            // fully qualified app.util.AppUtils; the two share a simple name but are different
            // classes. This method does not write the year and runtime texts.
            AppUtils.loadPosterImage(this.coverImage, cover, null);
            app.util.AppUtils.setTextIfChanged(this.castText, cast);
            app.util.AppUtils.setTextIfChanged(this.plotText, plot);
            app.util.AppUtils.setTextIfChanged(this.directorText, director);
            app.util.AppUtils.setTextIfChanged(this.genreText, genre);
            app.util.AppUtils.setTextIfChanged(this.ratingText, rating);
            app.util.AppUtils.setTextIfChanged(this.nameText, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids fill slots 8 to 23; slots 1 to 7 and the root in slot 0 are not in this table.
        sparseIntArray.put(2131427548, 8);
        sparseIntArray.put(2131427581, 9);
        sparseIntArray.put(2131429015, 10);
        sparseIntArray.put(2131427631, 11);
        sparseIntArray.put(2131428248, 12);
        sparseIntArray.put(2131429149, 13);
        sparseIntArray.put(2131427707, 14);
        sparseIntArray.put(2131427664, 15);
        sparseIntArray.put(2131428200, 16);
        sparseIntArray.put(2131428428, 17);
        sparseIntArray.put(2131429081, 18);
        sparseIntArray.put(2131428716, 19);
        sparseIntArray.put(2131429150, 20);
        sparseIntArray.put(2131428817, 21);
        sparseIntArray.put(2131428921, 22);
        sparseIntArray.put(2131428706, 23);
    }

    /**
     * All twenty views pass straight through in the base's order. dirtyFlags starts at 0 and invalidateAll()
     * is not called here, so nothing is pending until invalidateAll() runs.
     */
    public SeriesInfoBinding(DataBindingComponent bindingComponent, View view, ImageView backdropImage, ImageView headerImage, MaterialCardView playCard, MaterialCardView favoriteCard, ImageView logoImage, ImageView posterImage, DetailsCoordinatorLayout coordinatorLayout, MaterialCardView ratingCard, RecyclerView episodesList, RecyclerView castList, RoundedImageView coverImage, TabLayout tabLayout, TextView castText, TextView plotText, TextView directorText, TextView genreText, TextView ratingText, TextView yearText, TextView runtimeText, TextView nameText) {
        super(bindingComponent, view, backdropImage, headerImage, playCard, favoriteCard, logoImage, posterImage, coordinatorLayout, ratingCard, episodesList, castList, coverImage, tabLayout, castText, plotText, directorText, genreText, ratingText, yearText, runtimeText, nameText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setSeries((SeriesDetailsResponse) variable);
            return true;
        }
        return false;
    }

    public SeriesInfoBinding(View root) {
        // Twenty-four slots cover indices 0 to 23, and 23 is the highest slot in the id table.
        this(root, mapBindings(null, root, 24, null, sViewsWithIds));
    }

    private SeriesInfoBinding(View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 9 becomes backdropImage, slot 1 the cover
        // image, slot 2 the name text and slot 23 the episodes list. Each index must stay paired
        // with its parameter position.
        this(null, root, (ImageView) bindings[9], (ImageView) bindings[11], (MaterialCardView) bindings[15], (MaterialCardView) bindings[14], (ImageView) bindings[16], (ImageView) bindings[12], (DetailsCoordinatorLayout) bindings[0], (MaterialCardView) bindings[17], (RecyclerView) bindings[23], (RecyclerView) bindings[19], (RoundedImageView) bindings[1], (TabLayout) bindings[22], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[13], (TextView) bindings[20], (TextView) bindings[2]);
        ((DetailsCoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
