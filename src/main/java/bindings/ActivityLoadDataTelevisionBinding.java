/*
 * Wraps the television activity_load_data tree for the ActivityLoadingBinding base. Views are
 * found by id into slots 1 to 5, and the action button (slot 4) and logo (slot 2) go to the base,
 * with null for the pager. The root is tagged with this binding. Binding passes only reset the
 * dirty flags, since nothing is bound.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.jalmera.masteriptv.R;
import databinding.ActivityLoadingBinding;

/**
 * Binding for layout-television/activity_load_data. No bound variables: the flags only record that one pass
 * is owed.
 */
public final class ActivityLoadDataTelevisionBinding extends ActivityLoadingBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 5. Slot 0 is the root layout.
        viewsWithIds.put(R.id.mainLogo, 1);
        viewsWithIds.put(R.id.logo, 2);
        viewsWithIds.put(R.id.adapterLoadPage, 3);
        viewsWithIds.put(R.id.actionButton, 4);
        viewsWithIds.put(R.id.nvn, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules the pending pass; the flag was set first under the lock.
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
            // Nothing to evaluate, so clearing the flags is the whole pass.
            dirtyFlags = 0L;
        }
    }

    public ActivityLoadDataTelevisionBinding(View root) {
        // Length 6 is one past the highest slot, 5.
        this(root, mapBindings(null, root, 6, null, viewsWithIds));
    }

    private ActivityLoadDataTelevisionBinding(View root, Object[] bindings) {
        // Casts throw if a layout puts another view type under mainLogo, logo or actionButton ids;
        // missing ids pass null.
        super(null, root, (TextView) bindings[4], null, (ImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
