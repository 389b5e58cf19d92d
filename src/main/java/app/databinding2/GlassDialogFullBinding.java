package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

public final class GlassDialogFullBinding extends GlassDialogLayoutBinding {

    /**
     * Nine ids are mapped to slots 1 to 9. The views themselves arrive through the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131427632, 1);
        sViewsWithIds.put(2131427754, 2);
        sViewsWithIds.put(2131427633, 3);
        sViewsWithIds.put(2131427755, 4);
        sViewsWithIds.put(2131427697, 5);
        sViewsWithIds.put(2131427383, 6);
        sViewsWithIds.put(2131427701, 7);
        sViewsWithIds.put(2131427384, 8);
        sViewsWithIds.put(2131428102, 9);
    }

    public long mDirtyFlags;

    @Override
    public final void A() {
        synchronized (this) {
            // 1 is the only dirty value. It stays set until v() clears it.
            mDirtyFlags = 1;
        }
        F();
    }

    @Override
    public final boolean D(int index, int fieldId, Object local) {
        return false;
    }

    @Override
    public final void v() {
        synchronized (this) {
            // Only the flag is reset; there are no expressions here to apply.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean y() {
        synchronized (this) {
            // Non-zero means pending. This is read under the same lock that A() and v() write
            // under.
            return mDirtyFlags != 0;
        }
    }

    public GlassDialogFullBinding(c_2 comp, View root,
                                  GlassDialogCardView cardOne,
                                  GlassDialogCardView cardTwo,
                                  GlassDialogCardView cardThree,
                                  GlassDialogCardView cardFour,
                                  ConstraintLayout dialogLayout) {

        super(comp, root, cardOne, cardTwo, cardThree, cardFour, dialogLayout);
    }
}
