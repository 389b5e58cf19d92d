package app.databinding2;

import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class HomeScreenBinding2 extends ContentListBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    public HomeScreenBinding2(View view) {
        // 11 slots, objects[0] to objects[10], which must cover the highest viewIds slot, 10.
        this(view, mapBindings(null, view, 11, includedLayouts, viewIds));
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
            this.setContainedBinding(toolbarBinding);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit set by invalidateAll(). 0x1 is added later when the toolbar binding reports field
            // 0.
            dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner v2Var) {
        super.setLifecycleOwner(v2Var);
        toolbarBinding.setLifecycleOwner(v2Var);
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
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
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here too.
        return toolbarBinding.hasPendingBindings();

    }


    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // The 1 and 2 match objects[1], whose tag is cleared, and objects[2], the toolbar binding.
        includedLayouts.setIncludes(1, new String[]{"common_title_toolbar"}, new int[]{2}, new int[]{2131624046});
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
