/*
 * Binds a tabbed screen that includes a title toolbar. mapBindings fills a 12-slot array, and the
 * private constructor casts the slots into the superclass's header, image, root, list, tab and
 * toolbar fields, registers the toolbar binding as a child and marks everything dirty.
 * invalidateAll(), hasPendingBindings(), setLifecycleOwner() and executeBindings() each also act
 * on that toolbar binding, and a change reported by the toolbar sets bit 0x1.
 */
package app.databinding2;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public final class TabsScreenBinding extends MainTabsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts =
            new ViewDataBinding.IncludedLayouts(12);

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // Slot 1 holds the include of common_title_toolbar; its binding lands in slot 2, which is
        // the BaseItemBinding argument below.
        includedLayouts.setIncludes(1, new String[]{"common_title_toolbar"}, new int[]{2}, new int[]{2131624046});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131428358, 3);
        viewsWithIds.put(2131428918, 4);
        viewsWithIds.put(2131428920, 5);
        viewsWithIds.put(2131428922, 6);
        viewsWithIds.put(2131428704, 7);
        viewsWithIds.put(2131427943, 8);
        viewsWithIds.put(2131427509, 9);
        viewsWithIds.put(2131427510, 10);
        viewsWithIds.put(2131427511, 11);
    }

    public TabsScreenBinding(android.view.View root) {
        this(root, mapBindings(null, root, 12, includedLayouts, viewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private TabsScreenBinding(View root, Object[] views) {
        // Slot 8 goes to the first ConstraintLayout argument and slot 0, the root, to the third;
        // slot 4 must be a TabLayout and slot 7 a RecyclerView, or the cast fails.
        super(null, root, (ConstraintLayout) views[8], (ImageView) views[3], (ConstraintLayout) views[0],
                (RecyclerView) views[7], (TabLayout) views[4], (BaseItemBinding) views[2]);

        header.setTag(null);

        ((LinearLayout) views[1])
                .setTag(null);

        if (viewModel != null) {
            setContainedBinding(viewModel);
        }
        setRootTag(root);
        // Must stay after the super call and the child registration, because invalidateAll() calls
        // viewModel.invalidateAll().
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation and bit 0x1 a toolbar change; executeBindings()
            // clears both in the same way.
            dirtyFlags = 0x2L;
        }
        viewModel.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int localFieldId) {
        boolean changed = false;
        // Only observed field 0, the toolbar, is handled; its local field 0 sets 0x1 and returns
        // true.
        if (index != 0) {
            return false;
        }
        BaseItemBinding toolbar = (BaseItemBinding) object;
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        executeBindingsOn(viewModel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
