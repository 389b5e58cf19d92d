/*
 * Binds the series list dialog, keeping only its RecyclerView; it has no variables, so a pass just
 * clears the dirty flags. mapBindings fills three slots from the root, the private constructor
 * takes the list from slot 1, clears the root's tag, records the binding on the root and schedules
 * the first pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalmera.masteriptv.R;

/**
 * Binding for dialog_series_list. No bound variables: the flags only record that one pass
 * is owed.
 */
public final class DialogSeriesListBindingImpl extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so a pass counts as owed from construction until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 2. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.dialog_series_list_recycler1, 1);
        sViewsWithIds.put(R.id.dialog_series_list_text2, 2);
    }

    /**
     * The only child view kept; the text view in slot 2 is mapped but not stored.
     */
    public final RecyclerView recycler1;

    public DialogSeriesListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recycler1) {
        super(bindingComponent, root, 0);
        this.recycler1 = recycler1;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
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
            mDirtyFlags = 0L;
        }
    }

    public DialogSeriesListBindingImpl(View root) {
        // 3 slots: the root in slot 0 plus the two ids from sViewsWithIds.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private DialogSeriesListBindingImpl(View root, Object[] bindings) {
        // Slot 1 holds the view with the recycler's id; the cast throws ClassCastException if that
        // view is not a RecyclerView.
        this(null, root, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
