/*
 * Wraps an inflated activity_load_data view tree for the ActivityLoadingBinding base. The public
 * constructor collects the logo, pager slot and action button by id, and the private one hands
 * them to the base, tags the root and marks one pass owed. With no variables or observables, each
 * binding pass only clears the dirty flags.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.jalmera.masteriptv.R;
import databinding.ActivityLoadingBinding;

/**
 * Binding for layout/activity_load_data. No bound variables: the flags only record that one pass
 * is owed.
 */
public final class ActivityLoadDataBinding extends ActivityLoadingBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3. Slot 0 is the root layout.
        viewsWithIds.put(R.id.logo, 1);
        viewsWithIds.put(R.id.adapterLoadPage, 2);
        viewsWithIds.put(R.id.actionButton, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            dirtyFlags = 0L;
        }
    }

    public ActivityLoadDataBinding(View root) {
        // mapBindings returns an array of length 4, with the root at index 0 and each id from
        // viewsWithIds at its slot, so adding a slot means raising this count.
        this(root, mapBindings(null, root, 4, null, viewsWithIds));
    }

    private ActivityLoadDataBinding(View root, Object[] bindings) {
        // A view of another type under that id throws ClassCastException, and an id missing from
        // the tree leaves its slot null; null goes as the fourth argument, where other variants
        // pass the pager.
        super(null, root, (TextView) bindings[3], null, (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
