package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Three ids are mapped and there are no variables, so v() has nothing to bind and only clears
 * dirtyFlags.
 */
public final class FooterBinding extends SimpleLayoutBinding {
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
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean y() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428300, 1);
        sparseIntArray.put(2131429066, 2);
        sparseIntArray.put(2131429060, 3);
    }

    /**
     * dirtyFlags begins at 0. y() reports nothing pending until A() sets it to 1.
     */
    public FooterBinding(androidx.databinding.c_2 bindingComponent, View view, LinearLayout linearLayout) {
        super(bindingComponent, view, linearLayout);
    }
}
