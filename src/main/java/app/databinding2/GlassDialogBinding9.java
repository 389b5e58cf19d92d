/*
 * Binds a dialog layout whose root is a ConstraintLayout holding a GlassDialogCardView and a
 * RecyclerView, with no variables. mapBindings fills three slots, the private constructor passes
 * slots 1 and 2 to the base binding, and executeBindings() has nothing to update beyond clearing
 * the flag.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Binding with no variables over a GlassDialogCardView and a RecyclerView. Dirty state is only 0
 * or the 1 set by invalidateAll().
 */
public class GlassDialogBinding9 extends BaseGlassDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding observes no fields, so no change can call for a rebind.
        return false;
    }

    static {
        // The two ids take slots 1 and 2; with the root in slot 0 this is why mapBindings is asked
        // for 3 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131427628, 1);
        sViewsWithIds.put(2131428703, 2);
    }

    public GlassDialogBinding9(DataBindingComponent bindingComponent, View view, GlassDialogCardView glassDialogCardView, RecyclerView recyclerView) {
        super(bindingComponent, view, glassDialogCardView, recyclerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public GlassDialogBinding9(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private GlassDialogBinding9(View root, Object[] bindings) {
        this(null, root, (GlassDialogCardView) bindings[1], (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root is tagged with this binding before invalidateAll() requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }
}
