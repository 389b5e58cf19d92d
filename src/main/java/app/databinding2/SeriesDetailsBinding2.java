/*
 * Fills a series details screen from a SeriesDetailsResponse. setSeries(), or setVariable() with
 * id 1, stores the response, sets bit 1, notifies property 1 and requests a rebind, and
 * invalidateAll() sets bit 2. executeBindings() takes and clears the flags under the lock, reads
 * seven strings from the response's info model, loads the cover into coverImage and writes six
 * text views. The View constructor maps 26 slots with viewIds, passes them to the view
 * constructor, clears the root tag and calls invalidateAll().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.jalmera.masteriptv.data.models.SeriesDetailsResponse;
import com.jalmera.masteriptv.data.models.SeriesInfoDataModel;
import com.jalmera.masteriptv.ui.DetailsCoordinatorLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class SeriesDetailsBinding2 extends SeriesDetailsBinding {
    public static final SparseIntArray viewIds;
    /**
     * Bit 1 is set by setSeries() and bit 2 by invalidateAll().
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        viewIds = sparseIntArray = new SparseIntArray();
        // Places view resource IDs in slots 8 to 25; slot 0 is the root, and slots 1 to 7 are not
        // in this table.
        sparseIntArray.put(2131427581, 8);
        viewIds.put(2131429015, 9);
        viewIds.put(2131427548, 10);
        viewIds.put(2131427507, 11);
        viewIds.put(2131427508, 12);
        viewIds.put(2131428248, 13);
        viewIds.put(2131429149, 14);
        viewIds.put(2131427707, 15);
        viewIds.put(2131427664, 16);
        viewIds.put(2131428200, 17);
        viewIds.put(2131428428, 18);
        viewIds.put(2131429081, 19);
        viewIds.put(2131428716, 20);
        viewIds.put(2131429150, 21);
        viewIds.put(2131428817, 22);
        viewIds.put(2131428921, 23);
        viewIds.put(2131428706, 24);
        viewIds.put(2131427631, 25);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is a different bit from the 1 that setSeries sets, so both pass the mask-3
            // test in executeBindings().
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setSeries(SeriesDetailsResponse response) {
        // Written before the lock, so a executeBindings() that takes the same lock afterwards reads the new
        // response.
        this.series = response;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Flags are read and cleared in one locked step. A setSeries racing with the work below
        // sets bit 1 again for the next executeBindings() instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the flags are claimed, so a setSeries() that finished before the lock was
        // taken is seen here.
        SeriesDetailsResponse seriesDetailsResponse = this.series;
        // Example: after setSeries the flags are 1 and after invalidateAll() they are 2, and 3 & 1 and 3 & 2
        // are both nonzero. Higher bits on their own skip every view update.
        boolean changed = (3L & flags) != 0L;
        // Every value starts null, so a missing response or info model blanks all seven targets.
        // For example, setSeries(null) gives flags 1, changed is true, and each view receives
        // null.
        String director = null;
        String name = null;
        String plot = null;
        String genre = null;
        String cover = null;
        String rating = null;
        String cast = null;
        if (changed) {
            SeriesInfoDataModel seriesInfoDataModel = null;
            if (seriesDetailsResponse != null) {
                seriesInfoDataModel = seriesDetailsResponse.getInfo();
            }
            if (seriesInfoDataModel != null) {
                director = seriesInfoDataModel.getDirector();
                name = seriesInfoDataModel.getName();
                plot = seriesInfoDataModel.getPlot();
                genre = seriesInfoDataModel.getGenre();
                cover = seriesInfoDataModel.getCover();
                rating = seriesInfoDataModel.getRating();
                cast = seriesInfoDataModel.getCast();
            }
        }
        if (changed) {
            // Two AppUtils classes are used: the cover goes through the one in app.ui.util, and
            // the texts go through the imported one in app.util.
            app.ui.util.AppUtils.loadPosterImage(this.coverImage, cover, null);
            AppUtils.setTextIfChanged(this.castText, cast);
            AppUtils.setTextIfChanged(this.plotText, plot);
            AppUtils.setTextIfChanged(this.directorText, director);
            AppUtils.setTextIfChanged(this.genreText, genre);
            AppUtils.setTextIfChanged(this.ratingText, rating);
            AppUtils.setTextIfChanged(this.nameText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    /**
     * Only forwards the views; it does not call invalidateAll(), so the flags stay 0 until
     * setSeries() or invalidateAll() runs.
     */
    public SeriesDetailsBinding2(DataBindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2, MaterialCardView materialCardView, MaterialCardView materialCardView2, ImageView imageView3, ImageView imageView4, DetailsCoordinatorLayout detailsCoordinatorLayout, MaterialCardView materialCardView3, RecyclerView recyclerView, RecyclerView recyclerView2, RoundedImageView roundedImageView, TabLayout tabLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(bindingComponent, view, imageView, imageView2, materialCardView, materialCardView2, imageView3, imageView4, detailsCoordinatorLayout, materialCardView3, recyclerView, recyclerView2, roundedImageView, tabLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 matches the property id that setSeries() notifies; a value that is not a
        // SeriesDetailsResponse makes the cast throw ClassCastException.
        if (1 == variableId) {
            setSeries((SeriesDetailsResponse) variable);
            return true;
        }
        // Any other id is reported as not handled.
        return false;
    }

    public SeriesDetailsBinding2(View root) {
        // 26 covers slots 0 to 25.
        this(root, mapBindings(null, root, 26, null, viewIds));
    }

    private SeriesDetailsBinding2(View root, Object[] bindings) {
        // Each view is picked by slot number, so renumbering an entry in viewIds means changing
        // the matching index here.
        this(null, root, (ImageView) bindings[8], (ImageView) bindings[25], (MaterialCardView) bindings[16], (MaterialCardView) bindings[15], (ImageView) bindings[17], (ImageView) bindings[13], (DetailsCoordinatorLayout) bindings[0], (MaterialCardView) bindings[18], (RecyclerView) bindings[24], (RecyclerView) bindings[20], (RoundedImageView) bindings[1], (TabLayout) bindings[23], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[21], (TextView) bindings[2]);
        ((DetailsCoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after the root tag is set, so the first executeBindings() sees flags 2 and
        // fills every view.
        invalidateAll();
    }
}
