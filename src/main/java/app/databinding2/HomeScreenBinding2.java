package app.databinding2;

import android.support.v4.media.session.u_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeScreenBinding2 extends ContentListBaseBinding {
    public static final u_2 includedLayouts;
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    public HomeScreenBinding2(View view) {
        // 11 slots, objects[0] to objects[10], which must cover the highest viewIds slot, 10.
        this(view, h_2.C(view, 11, includedLayouts, viewIds));
    }

    private HomeScreenBinding2(View view, Object[] objects) {
        // Slot to field: 3 icon, 9 header, 0 root, 4 footer, 10, 6 and 8 the primary, secondary
        // and tertiary lists, 7 bottom, 2 toolbar binding. Slot 5 is read but never passed to the
        // base.
        super(null, view, (ImageView) objects[3], (LinearLayout) objects[9],
                (ConstraintLayout) objects[0], (LinearLayout) objects[4],
                (RecyclerView) objects[10],
                (RecyclerView) objects[6],
                (RecyclerView) objects[8],
                (LinearLayout) objects[7],
                (BaseItemBinding) objects[2]);
        ConstraintLayout contentLayout = (ConstraintLayout) objects[5];
        this.rootLayout.setTag(null);
        ((LinearLayout) objects[1]).setTag(null);
        if (this.toolbarBinding != null) {
            this.toolbarBinding.j = this;
        }
        H(view);
        A();
    }

    @Override
    public void A() {
        synchronized (this) {
            // 0x2 is the bit set by A(). 0x1 is added later when the toolbar binding reports field
            // 0.
            dirtyFlags = 0x2L;
        }
        toolbarBinding.A();
        F();
    }

    @Override
    public void G(androidx.lifecycle.v_2 v2Var) {
        super.G(v2Var);
        toolbarBinding.G(v2Var);
    }

    @Override
    public boolean D(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        return onChangeToolbarBinding((BaseItemBinding) obj, i2);
    }

    private boolean onChangeToolbarBinding(BaseItemBinding baseItemBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void v() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        toolbarBinding.w();
    }

    @Override
    public boolean y() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here too.
        return toolbarBinding.y();

    }


    static {
        includedLayouts = new u_2(11);
        // The 1 and 2 match objects[1], whose tag is cleared, and objects[2], the toolbar binding.
        includedLayouts.y(1, new String[]{"common_title_toolbar"}, new int[]{2}, new int[]{2131624046});
        viewIds = new SparseIntArray();
        viewIds.put(2131428358, 3);
        viewIds.put(2131428479, 4);
        viewIds.put(2131429226, 5);
        viewIds.put(2131428714, 6);
        viewIds.put(2131428842, 7);
        viewIds.put(2131428720, 8);
        viewIds.put(2131428376, 9);
        viewIds.put(2131428712, 10);
    }
}
