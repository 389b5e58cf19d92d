package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.h_2;

import com.jalmera.masteriptv.ui.ProviderGlassCardView;
import com.jalmera.masteriptv.ui.TvDashImageView;

public final class ProviderCardLayoutBinding extends TvDashBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131429161, 1);
        sViewsWithIds.put(2131429086, 2);
        sViewsWithIds.put(2131428762, 3);
    }

    @Override
    public final void A() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        F();
    }

    @Override
    public final boolean D(int localFieldId, int bindingComponentIndex, Object variable) {
        return false;
    }

    public ProviderCardLayoutBinding(View root) {
        // Four slots: the root ProviderGlassCardView at 0, then the ids mapped to 1, 2 and 3.
        Object[] bindings = h_2.C(root, 4, null, sViewsWithIds);
        // Slot 3 goes in as the image view, then slots 2 and 1 as the two TextViews, in that
        // order.
        super(null, root, (TvDashImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((ProviderGlassCardView) bindings[0]).setTag(null);
        H(root);
        // A() runs last, once every view has been assigned.
        A();
    }

    @Override
    public final void v() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean y() {
        synchronized (this) {
            // True until v() clears the 1 stored by A().
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
