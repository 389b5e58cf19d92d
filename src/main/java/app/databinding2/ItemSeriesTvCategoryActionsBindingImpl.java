/*
 * Passes the four action buttons of a series category row to ControlsBinding and keeps a flag word
 * saying whether a binding pass is owed. invalidateAll sets one bit under a lock on this and
 * requests a rebind. The pass that follows ends in executeBindings, which clears the bits and sets
 * no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.ui.TvTextActionView;

/**
 * Binding for item_series_tv_category_actions. It has no variables: the flags only record that a pass is owed.
 */
public final class ItemSeriesTvCategoryActionsBindingImpl extends ControlsBinding {

    /**
     * Maps each button's view id to a slot from 1 to 4; no id is mapped to slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favourites_button, 1);
        sViewsWithIds.put(R.id.recent_button, 2);
        sViewsWithIds.put(R.id.see_all_button, 3);
        sViewsWithIds.put(R.id.watched_button, 4);
    }

    /**
     * Starts at -1 because the constructor schedules nothing; the first executeBindings brings it
     * to 0.
     */
    public long dirtyFlags = -1L;

    public ItemSeriesTvCategoryActionsBindingImpl(DataBindingComponent bindingComponent, View root, TvTextActionView favouritesButton, TvTextActionView recentButton, TvTextActionView seeAllButton, TvTextActionView watchedButton) {
        // All four parameters share a type, so swapping two of them still compiles but hands
        // ControlsBinding the wrong buttons; the order must match its constructor.
        super(bindingComponent, root, favouritesButton, recentButton, seeAllButton, watchedButton);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nonzero means owed; for example -1 or 1 gives true and 0 gives false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Returns true for any id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
