/*
 * Concrete binding for a list screen with two buttons, a title, two RecyclerViews, an empty-state
 * icon and a ConstraintLayout container. Its one constructor takes every view already found and
 * forwards them unchanged to RecyclerLayoutBinding, so the caller does the lookups. Nothing here
 * calls invalidateAll() during construction.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFullBinding extends RecyclerLayoutBinding {
    /**
     * Keys are view ids and values are slot numbers, in the form mapBindings expects.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays 0 after construction because the constructor does not invalidate, so
     * hasPendingBindings() is false until invalidateAll() is called.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131428358, 1);
        sViewsWithIds.put(2131427796, 2);
        sViewsWithIds.put(2131427631, 3);
        sViewsWithIds.put(2131427798, 4);
        sViewsWithIds.put(2131427799, 5);
        sViewsWithIds.put(2131427868, 6);
        sViewsWithIds.put(2131427956, 7);
    }

    /**
     * After this call hasPendingBindings() returns true until the next executeBindings().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The base constructor registers no observed fields, so no change is ever reported.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        return false;
    }

    /**
     * Parameters map in order to buttonClose, buttonBack, titleText, recyclerList, recyclerView,
     * iconEmpty and recyclerViewLayout; nothing is null-checked.
     */
    public RecyclerFullBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, ImageView imageView2, TextView textView, RecyclerView recyclerView, RecyclerView recyclerView2, ImageView imageView3, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, imageView, imageView2, textView, recyclerView, recyclerView2, imageView3, constraintLayout);
    }

    /**
     * Only the flag is cleared; the lists and title keep whatever the caller set.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for every id because this layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
