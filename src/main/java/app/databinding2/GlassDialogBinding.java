/*
 * Concrete binding for a glass dialog layout with two card views, three text views and no binding
 * expressions. invalidateAll sets a one-bit flag and requests a rebind, executeBindings clears the
 * flag, and hasPendingBindings reports whether it is still set. sViewsWithIds gives six view ids
 * the slots 1 to 6.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

public final class GlassDialogBinding extends GlassDialogBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseIntArray = sViewsWithIds = new SparseIntArray();
        sparseIntArray.put(2131429161, 1);
        sparseIntArray.put(2131429118, 2);
        sparseIntArray.put(2131427700, 3);
        sparseIntArray.put(2131429128, 4);
        sparseIntArray.put(2131427635, 5);
        sparseIntArray.put(2131429079, 6);
    }

    public GlassDialogBinding(final DataBindingComponent bindingComponent, final View view, final GlassDialogCardView glassDialogCardView, final GlassDialogCardView glassDialogCardView2, final TextView textView, final TextView textView2, final TextView textView3) {
        super(bindingComponent, view, glassDialogCardView, glassDialogCardView2, textView, textView2, textView3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock pairs with the locked write in invalidateAll, so
            // hasPendingBindings never sees a half-updated value.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because this layout declares no variables, so callers learn
        // that nothing was accepted.
        return false;
    }
}
