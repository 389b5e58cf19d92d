/*
 * Builds the bindings for the movie categories screen from its root. It maps five view slots,
 * hands slot 1 to a nested TvCategoryHeaderBindingImpl, and passes slots 2 to 4 to the base class
 * as the list, background and settings views. There are no variables or observed fields, so
 * dirtyFlags is the only state: the constructor raises it through invalidateAll, and
 * executeBindings lowers it without touching any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.BraneTraBinding;
import app.databinding2.TvCategoryHeaderBindingImpl;
import com.jalmera.masteriptv.R;

/**
 * Binding for layout/movies_tv, the TV movie categories screen: its header (bound over the header
 * view), the category rows, the background and the settings button. No variables: the flags only
 * record that one pass is owed.
 */
public final class BraneTraBindingImpl extends BraneTraBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0, the root, needs
     * no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.recycler_movies_category, 2);
        sViewsWithIds.put(R.id.background_layout, 3);
        sViewsWithIds.put(R.id.fab_settings, 4);
    }

    public long dirtyFlags = -1L;

    public BraneTraBindingImpl(View root) {
        // Five slots cover the root at 0 and the four ids registered above.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private BraneTraBindingImpl(View root, Object[] bindings) {
        // The count 0 tells ViewDataBinding there are no observable fields, which matches
        // onFieldChange returning false.
        super(null, root, 0, new TvCategoryHeaderBindingImpl((View) bindings[1]), (RecyclerView) bindings[2],
                (View) bindings[3], (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 under the lock so that hasPendingBindings, reading under the same lock,
            // sees the pass as owed.
            dirtyFlags = 1L;
        }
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is written.
            dirtyFlags = 0L;
        }
    }
}
