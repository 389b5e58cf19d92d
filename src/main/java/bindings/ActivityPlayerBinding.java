/*
 * Three view ids are mapped into slots 1 to 3 of a four-slot array, with the root in slot 0. The
 * public constructor maps the views, and the private one keeps slot 0 as the root layout and slot
 * 2 as child2. Slots 1 and 3 are mapped but not kept. After that, only a single dirty flag records
 * whether a pass is still owed.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for activity_player. No bound variables: the flags only record that one pass
 * is owed.
 */
public final class ActivityPlayerBinding extends ViewDataBinding {

    /**
     * Filled in the static block below before any constructor can read it.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3. Slot 0 is the root layout.
        viewsWithIds.put(R.id.activity_player_player1, 1);
        viewsWithIds.put(R.id.activity_player_child2, 2);
        viewsWithIds.put(R.id.activity_player_frame3, 3);
    }

    public final ConstraintLayout rootLayout;
    public final View child2;

    public ActivityPlayerBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, View child2) {
        // Zero local fields, so nothing is observed and onFieldChange gets no calls to act on.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.child2 = child2;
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
            // Only the flag is reset; no view changes.
            dirtyFlags = 0L;
        }
    }

    public ActivityPlayerBinding(View root) {
        // 4 is one more than the highest slot index, 3.
        this(root, mapBindings(null, root, 4, null, viewsWithIds));
    }

    private ActivityPlayerBinding(View root, Object[] bindings) {
        // The root itself fills slot 0, so the root view must be a ConstraintLayout or this cast
        // throws.
        this(null, root, (ConstraintLayout) bindings[0], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }
}
