/*
 * Binds a tabbed list screen with text views and one included toolbar layout, whose binding is
 * kept in viewModel. Built from a root view, it maps twelve slots, passes six of them to
 * MainTabsBinding, registers the included binding as contained and calls invalidateAll().
 * invalidateAll(), hasPendingBindings(), executeBindings() and setLifecycleOwner() each act on
 * this binding and then on viewModel, so both stay in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public class TabbedListWithTextBinding extends MainTabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViews;

    /**
     * All bits start set. The constructor's invalidateAll() call replaces them with 2 before anything reads
     * them.
     */
    public long mDirtyFlags = -1L;

    static {
        // Twelve slots, 0 to 11: slot 1 hosts the include, and slot 2 holds the included toolbar's
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);

        // Despite its name, this array holds the include's slot index, 2. It is passed as the
        // indexes argument, while includeLayoutIds carries the layout resource.
        int[] includeLayouts = new int[]{
                2
        };

        String[] includeTags = new String[]{
                "common_title_toolbar"
        };

        int[] includeLayoutIds = new int[]{
                2131624046
        };

        sIncludes.setIncludes(1, includeTags, includeLayouts, includeLayoutIds);

        sViews = new SparseIntArray();

        // Entries cover slots 3 to 11 by view id; slots 0 to 2 are not listed here.
        sViews.put(2131428358, 3);
        sViews.put(2131428918, 4);
        sViews.put(2131428920, 5);
        sViews.put(2131428922, 6);
        sViews.put(2131428704, 7);
        sViews.put(2131427943, 8);
        sViews.put(2131427509, 9);
        sViews.put(2131427510, 10);
        sViews.put(2131427511, 11);
    }

    public TabbedListWithTextBinding(View view) {
        // Maps twelve slots, matching the size given to sIncludes.
        this(view, mapBindings(null, view, 12, sIncludes, sViews));
    }

    // Receives the views already mapped from the layout.
    private TabbedListWithTextBinding(View view, Object[] bindings) {
        // Slots 8, 3, 0, 7, 4 and 2 go to the superclass in that order; slots 5, 6 and 9 to 11 are
        // mapped but not passed up.
        super(null, view, (ConstraintLayout) bindings[8], (ImageView) bindings[3],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[7], (TabLayout) bindings[4],
                (BaseItemBinding) bindings[2]);

        // header is set by the superclass constructor, so this call must come after super().
        header.setTag(null);

        ((LinearLayout) bindings[1]).setTag(null);

        if (this.viewModel != null) {
            // Registers this binding as the container of the included one, so the included
            // binding's changes reach this binding.
            this.setContainedBinding(viewModel);
        }

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh. Bit 1 is set only by onFieldChange().
            this.mDirtyFlags = 2L;
        }
        this.viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int index, Object obj, int other) {
        if (index != 0) {
            return false;
        }

        BaseItemBinding baseItemBinding = (BaseItemBinding) obj;

        // Only a change with id 0 on field 0 marks this binding, for example turning flags 2 into
        // 3. Other ids return false.
        if (other == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the included binding observes the same lifecycle as this one.
        this.viewModel.setLifecycleOwner(owner);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the included viewModel binding runs, so a flag set during that call survives
            // to the next pass.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.viewModel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.viewModel.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
