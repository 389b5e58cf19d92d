/*
 * A final player-controls binding with no variables, built through the constructor that receives
 * ready views and passes all eight of them to BasePlayerControlsBinding. Its flag carries no data:
 * executeBindings() only clears it, so a rebind requested by invalidateAll() changes no view.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;

/**
 * Binding with no variables: its dirty state is only ever 0 or the 1 that invalidateAll() sets, and every
 * field change is declined.
 */
public final class PlayerControlsBinding6 extends BasePlayerControlsBinding {

    /**
     * Fifteen view ids keyed to slots 1 to 15, for a bindings array whose slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll() and the next executeBindings().
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind() is called after the lock is released.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as there are no observed fields whose change could need a rebind.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131427844, 1);
        sViewsWithIds.put(2131429161, 2);
        sViewsWithIds.put(2131428661, 3);
        sViewsWithIds.put(2131428018, 4);
        sViewsWithIds.put(2131428020, 5);
        sViewsWithIds.put(2131427995, 6);
        sViewsWithIds.put(2131427588, 7);
        sViewsWithIds.put(2131427678, 8);
        sViewsWithIds.put(2131427999, 9);
        sViewsWithIds.put(2131428023, 10);
        sViewsWithIds.put(2131427816, 11);
        sViewsWithIds.put(2131428015, 12);
        sViewsWithIds.put(2131428013, 13);
        sViewsWithIds.put(2131427726, 14);
        sViewsWithIds.put(2131427669, 15);
    }

    public PlayerControlsBinding6(DataBindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, ImageView imageView3, ImageView imageView4, ImageView imageView5, DefaultTimeBar defaultTimeBar, ImageView imageView6) {
        // Arguments go up unchanged and in the same order; the base constructor decides which view
        // lands in which field.
        super(bindingComponent, view, imageView, imageView2, constraintLayout, imageView3, imageView4, imageView5, defaultTimeBar, imageView6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
