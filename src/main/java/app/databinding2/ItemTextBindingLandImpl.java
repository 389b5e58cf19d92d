/*
 * Holds the single TextView of a text item, like ItemTextBindingImpl, and tracks whether a binding
 * pass is owed. The view is given by the caller. invalidateAll sets the flags and requests a
 * rebind, and the pass clears them in executeBindings without touching the view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for item_text. It has no variables: the flags only record that a pass is owed.
 */
public final class ItemTextBindingLandImpl extends ViewDataBinding {

    /**
     * Maps the text view's id to slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view, 1);
    }

    public final TextView textView;

    /**
     * -1 makes hasPendingBindings true until the first pass; invalidateAll then keeps it nonzero
     * at 1.
     */
    public long dirtyFlags = -1L;

    public ItemTextBindingLandImpl(DataBindingComponent bindingComponent, View root, TextView textView) {
        // The superclass is told of no observable fields.
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Returns true for any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false, so field changes never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
