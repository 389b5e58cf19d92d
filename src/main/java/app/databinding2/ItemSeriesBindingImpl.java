/*
 * Wraps the item_series layout, whose only bound content is an included item_series_full binding.
 * The constructor makes this binding the container of the included one. hasPendingBindings reports
 * pending work when either its own flag or the child's is set. executeBindings clears its own
 * flag, then runs the child's pass, so one call updates both.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for item_series. It has no variables: the flags only record that a pass is owed.
 */
public final class ItemSeriesBindingImpl extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Under view slot 0, one include named item_series_full goes to binding slot 1 and is
        // inflated from R.layout.item_series_full.
        sIncludes.setIncludes(0, new String[] {"item_series_full"}, new int[] {1}, new int[] {R.layout.item_series_full});
        sViewsWithIds = null;
    }

    /**
     * The included binding; the constructor does not check it, and a null here fails in
     * hasPendingBindings and executeBindings.
     */
    public final ItemSeriesFullBindingImpl includeSeriesFull;

    public long dirtyFlags = -1L;

    public ItemSeriesBindingImpl(DataBindingComponent bindingComponent, View root, ItemSeriesFullBindingImpl includeSeriesFull) {
        super(bindingComponent, root, 1);
        this.includeSeriesFull = includeSeriesFull;
        // Once this is the container, the child's rebind requests are routed through this binding.
        setContainedBinding(this.includeSeriesFull);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when its own flag is 0, and then the included binding decides.
        return includeSeriesFull.hasPendingBindings();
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
        // Runs after its own flag is cleared, so the child's pending pass is carried out in the
        // same call.
        executeBindingsOn(includeSeriesFull);
    }
}
