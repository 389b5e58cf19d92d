/*
 * Binds a ConstraintLayout root with no data variables. The View constructor maps three slots
 * through sViewsWithIds. The private constructor passes slot 0 to ConstraintBinding as main,
 * clears its tag, registers the root and calls invalidateAll(). From then on, mDirtyFlags under
 * the instance lock is the only state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ThumbnailBinding extends ConstraintBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, and only the View constructor path sets it, through invalidateAll(). The
     * three-argument constructor therefore leaves hasPendingBindings() false.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Two ids map to slots 1 and 2, hence the size 3 in the View constructor.
        sparseIntArray.put(2131428167, 1);
        sViewsWithIds.put(2131429124, 2);
    }
    public ThumbnailBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout main) {
        super(bindingComponent, root, main);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public ThumbnailBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ThumbnailBinding(View root, Object[] bindings) {
        // Only slot 0 is used: it becomes main and is also the view whose tag is cleared next.
        this(null, root, (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
