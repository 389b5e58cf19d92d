/*
 * Holds the views of a series category card and tracks, in one flag word guarded by a lock on
 * this, whether a binding pass is still owed. The constructor finds the icon and subtitle by id
 * under root and passes them, with the given title view, to TvDashBaseBinding. invalidateAll marks
 * a pass as owed and asks the library for a rebind, and that pass ends in executeBindings, which
 * clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.ui.TvDashImageView;

/**
 * Binding for item_series_category, a series category card (TvDashBaseBinding): its icon, the count
 * (title) and the category name (subtitle). It has no variables: the flags only record that a pass is owed.
 */
public final class ItemSeriesCategoryBindingImpl extends TvDashBaseBinding {

    /**
     * Maps the title view's id to slot 1 of a bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
    }

    public final TextView titleText;

    /**
     * Every bit is set at the start, so hasPendingBindings returns true until the first
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public ItemSeriesCategoryBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleText) {
        // findViewById returns null for either view if the layout lacks that id, and the cast lets
        // null through.
        super(bindingComponent, root, (TvDashImageView) root.findViewById(R.id.icon_view), titleText,
                (TextView) root.findViewById(R.id.subtitle_view));
        this.titleText = titleText;
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Reports any variable id as accepted, though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to the views; the pass only resets the flags to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
