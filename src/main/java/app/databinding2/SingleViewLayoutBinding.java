package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;

import com.jalmera.masteriptv.R;

/**
 * Binding with no model; only the root ConstraintLayout and one mapped view in slot 1.
 */
public final class SingleViewLayoutBinding extends ConstraintBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 1);
    }

    public SingleViewLayoutBinding(c_2 bindingComponent, View view, ConstraintLayout rootLayout) {
        super(bindingComponent, view, rootLayout);
    }

    @Override
    public final void A() {
        synchronized (this) {
            // Bit 1 is the only flag; it stays set until the next pass clears it.
            mDirtyFlags = 1L;
        }
        F();
    }

    @Override
    public final boolean D(int fieldId, int localId, Object model) {
        // No observed fields, so notifications are ignored.
        return false;
    }

    @Override
    public final void v() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean y() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}
