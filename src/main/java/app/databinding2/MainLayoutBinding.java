package app.databinding2;

import android.support.v4.media.session.u_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.h_2;
import androidx.lifecycle.v_2;
import androidx.recyclerview.widget.RecyclerView;

public final class MainLayoutBinding extends ContentListBaseBinding {
    public static final u_2 sIncludes = new u_2(15);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        // The constructor reads the included toolbar from slot 2, the slot given here.
        sIncludes.y(1, new String[]{"common_title_toolbar"}, new int[]{2}, new int[]{2131624046});
        // Ids map to slots 3 to 14 of the 15. Slots 0, 1 and 2 have no entry here, and slot 2 is
        // the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428358, 3);
        sViewsWithIds.put(2131427517, 4);
        sViewsWithIds.put(2131428479, 5);
        sViewsWithIds.put(2131429226, 6);
        sViewsWithIds.put(2131428714, 7);
        sViewsWithIds.put(2131428842, 8);
        sViewsWithIds.put(2131428720, 9);
        sViewsWithIds.put(2131428376, 10);
        sViewsWithIds.put(2131428712, 11);
        sViewsWithIds.put(2131427514, 12);
        sViewsWithIds.put(2131427515, 13);
        sViewsWithIds.put(2131427516, 14);
    }

    @Override
    public final void A() {
        synchronized (this) {
            // Value 2 stays distinct from the 1 that D() sets for toolbar changes, so both bits
            // can be held at once.
            this.mDirtyFlags = 2;
        }
        // Cascades to the include so both bindings are marked dirty together.
        this.toolbarBinding.A();
        F();
    }

    @Override
    public final boolean D(int localFieldId, int bindingComponentIndex, Object variable) {
        boolean changed = false;
        // only the included toolbar binding is observed, as local field 0
        if (localFieldId != 0) {
            return false;
        }
        BaseItemBinding baseItemBinding = (BaseItemBinding) variable;
        // Only component index 0 sets bit 1. Other indices leave the flags alone and report no
        // change.
        if (bindingComponentIndex == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void G(v_2 owner) {
        // The same lifecycle owner is forwarded to the include.
        super.G(owner);
        this.toolbarBinding.G(owner);
    }

    @Override
    public final void v() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Own flags are cleared first, then w() is called on the include.
        this.toolbarBinding.w();
    }

    @Override
    public final boolean y() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.y()) {
            return true;
        }
        return false;
    }

    public MainLayoutBinding(View root) {
        Object[] bindings = h_2.C(root, 15, sIncludes, sViewsWithIds);
        LinearLayout linearLayout = (LinearLayout) bindings[12];
        ImageView imageView = (ImageView) bindings[13];
        TextView textView = (TextView) bindings[14];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[4];
        ImageView imageView2 = (ImageView) bindings[3];
        LinearLayout linearLayout2 = (LinearLayout) bindings[10];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        LinearLayout linearLayout3 = (LinearLayout) bindings[5];
        RecyclerView recyclerView = (RecyclerView) bindings[11];
        RecyclerView recyclerView2 = (RecyclerView) bindings[7];
        RecyclerView recyclerView3 = (RecyclerView) bindings[9];
        LinearLayout linearLayout4 = (LinearLayout) bindings[8];
        BaseItemBinding baseItemBinding = (BaseItemBinding) bindings[2];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[6];
        super(null, root, imageView2, linearLayout2, constraintLayout, linearLayout3, recyclerView, recyclerView2,
                recyclerView3, linearLayout4, baseItemBinding);
        this.mboundView0.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Runs after super() has stored slot 2 as toolbarBinding. The include is touched only if
        // that slot held one.
        h_2 containedBinding = this.toolbarBinding;
        if (containedBinding != null) {
            containedBinding.j = this;
        }
        H(root);
        // A() comes last, so its cascade to toolbarBinding happens after the include is linked
        // above.
        A();
    }
}
