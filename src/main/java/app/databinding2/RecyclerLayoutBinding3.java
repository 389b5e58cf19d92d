/*
 * Wraps one caller-supplied RecyclerView in an EpisodesDialogBinding. The constructor does not
 * invalidate, so dirtyFlags starts at 0. invalidateAll() sets it to 1, and executeBindings()
 * clears it without binding a view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding3 extends EpisodesDialogBinding {
    /**
     * Maps two view ids to array slots 1 and 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public RecyclerLayoutBinding3(DataBindingComponent c_2Var, View view,
                                  RecyclerView recyclerView) {
        super(c_2Var, view, recyclerView);
    }

    static {
        viewIds.put(2131428706, 1);
        viewIds.put(2131428102, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit, then schedules the pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the bit that hasPendingBindings() reads.
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int j) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
