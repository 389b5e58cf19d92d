/*
 * Passes the card, cover image, count text and title text of a TV movie category tile to
 * SeriesItemBinding and keeps a flag word saying whether a binding pass is owed. invalidateAll
 * sets a bit and asks for a rebind, and executeBindings clears the bits without writing to any
 * view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.ui.TvCategoryGlassCardView;
import com.jalmera.masteriptv.ui.TvDashImageView;

/**
 * Binding for item_tv_movie_category_image. It has no variables: the flags only record that a pass is owed.
 */
public final class ItemTvMovieCategoryImageBindingImpl extends SeriesItemBinding {

    /**
     * Maps the title, count and cover ids to slots 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_title, 1);
        sViewsWithIds.put(R.id.series_count, 2);
        sViewsWithIds.put(R.id.cover_image, 3);
    }

    /**
     * -1 until executeBindings runs, so a pass counts as owed from construction.
     */
    public long dirtyFlags = -1L;

    public ItemTvMovieCategoryImageBindingImpl(DataBindingComponent bindingComponent, View root, TvCategoryGlassCardView categoryCard, TvDashImageView coverImage, TextView seriesCount, TextView categoryTitle) {
        // The count and title are both TextView, so swapping them compiles but shows each text in
        // the other's place; the order must match SeriesItemBinding's constructor.
        super(bindingComponent, root, categoryCard, coverImage, seriesCount, categoryTitle);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Scheduled once the flag write is done.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags; the tile's views are left as they are.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
