/*
 * Builds a BottomNavBaseBinding from an inflated root. mapBindings gathers the views into four
 * slots, the private constructor hands them to the base class, and then the binding tags the root
 * and marks itself dirty. It has no variables, so executeBindings() only clears the dirty flags,
 * and hasPendingBindings() reports whether invalidateAll() has run since the last clear.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalmera.masteriptv.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

public class BottomNavBinding extends BottomNavBaseBinding {

    // ---------- Static view cache ----------
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 3. Slot 0 has no entry; it is left for the root layout,
        // which mapBindings finds by its binding tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_browse_container, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.bottom_navigation, 3);
    }
    // ---------- END STATIC CACHE ----------

    // ---------- Dirty flags ----------
    public long dirtyFlags = -1L;

    // ---------- Generated views ----------
    public BottomNavBinding(@Nullable View root) {
        // 4 is the slot count: the root in slot 0 plus the three id slots.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private BottomNavBinding(View root, Object[] bindings) {
        super(
            null,
            root,

            (MaterialCardView) bindings[2],
            (ConstraintLayout) bindings[0],
            (ImageView) bindings[1],

            (BottomNavigationView) bindings[3]
        );

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // setRootTag links the root view back to this binding. invalidateAll() then replaces the
        // -1 start value with 0x1, so a new binding reports pending work until its first
        // executeBindings().
        this.setRootTag(root);
        this.invalidateAll();
    }

    // region — Lifecycle
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // endregion

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
