package app.databinding2;

import android.support.v4.media.session.u_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.lifecycle.v_2;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeToolbarBinding extends HeroListBinding {
    /**
     * Size 5 matches the count given to h_2.C below. Index 1 pairs with the LinearLayout in
     * bindings[1], and slot 2 pairs with the toolbar binding in bindings[2].
     */
    public static final u_2 includedLayouts = new u_2(5);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        includedLayouts.y(1, new String[]{"common_toolbar_new"}, new int[]{2}, new int[]{2131624050});
        SparseIntArray sparseIntArray;
        viewsWithIds = sparseIntArray = new SparseIntArray();
        // Values 3 and 4 are the indices the constructor casts to ImageView and RecyclerView.
        sparseIntArray.put(2131428358, 3);
        viewsWithIds.put(2131428719, 4);
    }

    public HomeToolbarBinding(View view) {
        Object[] bindings = h_2.C(view, 5, includedLayouts, viewsWithIds);
        super(null, view, (ImageView)bindings[3], (ConstraintLayout)bindings[0], (RecyclerView)bindings[4], (CommonToolbarBinding)bindings[2]);
        // All bits set. The A() call at the end of the constructor overwrites this with 2.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        ((LinearLayout)bindings[1]).setTag(null);
        h_2 toolbarBinding = this.toolbar;
        // Skipped when bindings[2] is null. Otherwise the toolbar's j field points back at this
        // binding.
        if (toolbarBinding != null) {
            toolbarBinding.j = this;
        }
        this.H(view);
        this.A();
    }

    @Override
    public final void A() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The included toolbar also gets A(), so both bindings are marked together.
        this.toolbar.A();
        this.F();
    }

    @Override
    public final boolean D(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0 with field id 0 sets bit 1 and returns true. Every other combination
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        CommonToolbarBinding toolbarBinding = (CommonToolbarBinding)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void G(v_2 lifecycleOwner) {
        super.G(lifecycleOwner);
        this.toolbar.G(lifecycleOwner);
    }

    @Override
    public final void v() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Own flags are cleared under the lock, and toolbar.w() runs after the lock is released.
        this.toolbar.w();
    }

    @Override
    public final boolean y() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.y()) {
            return true;
        }
        return false;
    }
}
