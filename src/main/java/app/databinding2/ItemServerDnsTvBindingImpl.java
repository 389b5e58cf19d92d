/*
 * Holds the name TextView of a DNS server row in the TV layout and tracks whether a binding pass
 * is owed. The view comes from the caller, and no observable fields are registered. Each
 * invalidateAll sets the flags and schedules a rebind, and executeBindings sets them back to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for item_server_dns_tv. It has no variables: the flags only record that a pass is owed.
 */
public final class ItemServerDnsTvBindingImpl extends ViewDataBinding {

    /**
     * Maps R.id.name_text to slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
    }

    public final TextView nameText;

    /**
     * Every bit is set until the first pass; for example hasPendingBindings returns true right
     * after construction.
     */
    public long dirtyFlags = -1L;

    public ItemServerDnsTvBindingImpl(DataBindingComponent bindingComponent, View root, TextView nameText) {
        // Zero local fields, so no listener ever leads to onFieldChange.
        super(bindingComponent, root, 0);
        this.nameText = nameText;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requests the pass only after the flag write, so the pass sees the write.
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
        // Reports acceptance for every id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock and binds nothing.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
