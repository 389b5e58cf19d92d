/*
 * One view id is mapped into slot 1 of a two-slot array, with the root in slot 0. Only the root is
 * kept. It is passed to ConstraintBinding and also stored here, so both hold the same view. A
 * single dirty flag records whether a pass is owed.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.databinding2.ConstraintBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for activity_player_tv. No bound variables: the flags only record that one pass
 * is owed.
 */
public final class ActivityPlayerTvBinding extends ConstraintBinding {

    /**
     * Slot 1 is mapped through this table but no field keeps it.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    // The root view, whose tag the mapper clears.
    public final ConstraintLayout rootLayout;

    static {
        // Slots 1 to 1. Slot 0 is the root layout.
        viewsWithIds.put(R.id.activity_player_tv_player1, 1);
    }

    public ActivityPlayerTvBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        // The superclass and the field below get the same ConstraintLayout reference.
        super(bindingComponent, root, rootLayout);
        this.rootLayout = rootLayout;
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
            // The initial -1 also counts as pending.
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

    public ActivityPlayerTvBinding(View root) {
        // 2 is one more than the highest slot index, 1.
        this(root, mapBindings(null, root, 2, null, viewsWithIds));
    }

    private ActivityPlayerTvBinding(View root, Object[] bindings) {
        // The root fills slot 0, so the root view must be a ConstraintLayout or the cast throws.
        this(null, root, (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a pass.
        invalidateAll();
    }
}
