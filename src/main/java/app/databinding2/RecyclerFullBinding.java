package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Takes its views ready-made through the constructor and binds no expressions. Its only state is
 * mDirtyFlags.
 */
public final class RecyclerFullBinding extends RecyclerLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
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

    @Override
    public final void A() {
        synchronized (this) {
            // 1 is the only dirty value. It stays set until v() clears it.
            this.mDirtyFlags = 1;
        }
        F();
    }

    @Override
    public final boolean D(int localFieldId, int bindingComponentIndex, Object variable) {
        return false;
    }

    public RecyclerFullBinding(c_2 bindingComponent, View root, ImageView imageView, ImageView imageView2, TextView textView, RecyclerView recyclerView, RecyclerView recyclerView2, ImageView imageView3, ConstraintLayout constraintLayout) {
        // Arguments are forwarded unchanged in the base class's positional order.
        super(bindingComponent, root, imageView, imageView2, textView, recyclerView, recyclerView2, imageView3, constraintLayout);
    }

    @Override
    public final void v() {
        // Nothing to apply to views; only the flag is reset.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean y() {
        // Reads under the same lock that A() and v() write under.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
