/*
 * Binds the land-car variant of the Series tab layout. The toolbar wrapper and the recycler come
 * from findViewById, and the root comes from the single mapBindings slot. There are no variables,
 * so setVariable never reads its argument, and executeBindings does nothing but clear the pending
 * bit that invalidateAll set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.jalmera.masteriptv.R;

/**
 * Binding for layout-land-car/fragment_series, the Series tab (FragmentMainBinding): the search toolbar (SearchBarBinding2)
 * and the category list. It has no variables: the flags only record that a pass is owed.
 */
public final class SeriesFragmentLandCarBinding extends FragmentMainBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 (all bits set), so the binding reports pending work even before the
     * constructor's invalidateAll narrows the flags to 0x1.
     */
    public long dirtyFlags = -1L;

    public SeriesFragmentLandCarBinding(View root) {
        this(null, root, mapBindings(null, root, 1, null, sViewsWithIds));
    }

    private SeriesFragmentLandCarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, new SearchBarBinding2(root.findViewById(R.id.toolbar)),
                (RecyclerView) root.findViewById(R.id.recycler_view));
        // A root view that is not a ConstraintLayout fails this cast when the binding is
        // constructed.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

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
