/*
 * Binds the dashboard content layout as a ConstraintBinding that has no variables and no
 * expressions. The static table pairs each view id in the layout with a slot number. The binding's
 * only state is one dirty-flag word. invalidateAll() sets that word and asks for a rebind,
 * executeBindings() clears it without touching any view, and hasPendingBindings() reports whether
 * a pass is still due between those two calls.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmera.masteriptv.R;

public final class DashboardContentBinding extends ConstraintBinding {

    /**
     * Maps each layout view id to its slot, 1 through 26, in the array that
     * ViewDataBinding.mapBindings fills when scanning the view tree; the slot numbers must stay
     * unique.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0; invalidateAll() sets bit 1, the only flag this binding uses.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expiry_date, 1);
        sViewsWithIds.put(R.id.guideline_bottom_half, 2);
        sViewsWithIds.put(R.id.guideline_end, 3);
        sViewsWithIds.put(R.id.guideline_start, 4);
        sViewsWithIds.put(R.id.guideline_top, 5);
        sViewsWithIds.put(R.id.guideline_top_half, 6);
        sViewsWithIds.put(R.id.iptv_time, 7);
        sViewsWithIds.put(R.id.iptv_flag, 8);
        sViewsWithIds.put(R.id.live_background_image, 9);
        sViewsWithIds.put(R.id.live_btn, 10);
        sViewsWithIds.put(R.id.live_card, 11);
        sViewsWithIds.put(R.id.live_image, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.movie_background_image, 14);
        sViewsWithIds.put(R.id.movie_card, 15);
        sViewsWithIds.put(R.id.movie_image, 16);
        sViewsWithIds.put(R.id.movie_text, 17);
        sViewsWithIds.put(R.id.movie_btn, 18);
        sViewsWithIds.put(R.id.favourite_card, 19);
        sViewsWithIds.put(R.id.favourite_btn, 20);
        sViewsWithIds.put(R.id.favourite_text, 21);
        sViewsWithIds.put(R.id.favourite_image, 22);
        sViewsWithIds.put(R.id.downloads_text, 23);
        sViewsWithIds.put(R.id.favourite_background_image, 24);
        sViewsWithIds.put(R.id.downloads_card, 25);
        sViewsWithIds.put(R.id.series_back_image, 26);
    }

    /**
     * Hands the root ConstraintLayout straight to the base class; this class keeps no view fields
     * of its own.
     */
    public DashboardContentBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout rootLayout) {
        super(bindingComponent, view, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object model, int localId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll() and the next pass.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
