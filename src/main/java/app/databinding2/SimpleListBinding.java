/*
 * Binds a layout made of a root ConstraintLayout and a RecyclerView, with no variables. The View
 * constructor has mapBindings() fill three slots and forwards slots 0 and 1 to the base. It then
 * clears the root's tag, records the binding on the root and calls invalidateAll(); rebinding
 * after that only clears the dirty flag.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * onFieldChange() always returns false, so no observed value can mark this binding dirty; only invalidateAll() sets the
 * flag.
 */
public class SimpleListBinding extends RecyclerBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is the RecyclerView passed to the base; slot 0, the root, is not in the table.
        sparseIntArray.put(2131428725, 1);
        sparseIntArray.put(2131427682, 2);
    }

    /**
     * dirtyFlags starts at 0 and this constructor does not call invalidateAll(), so hasPendingBindings() reports nothing
     * pending until invalidateAll() runs.
     */
    public SimpleListBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(bindingComponent, view, constraintLayout, recyclerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public SimpleListBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private SimpleListBinding(View root, Object[] bindings) {
        // this() has to be the first statement, so the base fields are set before the tag and
        // rebind steps below.
        this(null, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings() is true until the scheduled rebind clears
        // it.
        invalidateAll();
    }
}
