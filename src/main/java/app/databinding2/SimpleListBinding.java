package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * D() always returns false, so no observed value can mark this binding dirty; only A() sets the
 * flag.
 */
public final class SimpleListBinding extends RecyclerBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    @Override
    public void A() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        F();
    }

    @Override
    public boolean D(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void v() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean y() {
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
        sparseIntArray.put(2131428725, 1);
        sparseIntArray.put(2131427682, 2);
    }

    /**
     * dirtyFlags starts at 0 and this constructor does not call A(), so y() reports nothing
     * pending until A() runs.
     */
    public SimpleListBinding(androidx.databinding.c_2 bindingComponent, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(bindingComponent, view, constraintLayout, recyclerView);
    }
}
