/*
 * Binds a grid of card buttons, icons and texts that holds one included toolbar layout, and leaves
 * all view work to the binding kept in viewModel. Its own state is one flag word: invalidateAll()
 * assigns 2, onFieldChange() ORs in 1, and executeBindings() clears it before running the
 * viewModel binding's pending work. hasPendingBindings() and setLifecycleOwner() also consult or
 * forward to that binding, so the two behave as one. No constructor here calls invalidateAll(), so
 * the flags start at 0.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

/**
 * Slots run from 0 to 41. The include is at slot 2 and sViews maps slots 3 to 41. Every slot
 * number must stay within the 42 given to ViewDataBinding.IncludedLayouts.
 */
public final class CardGridBinding3 extends DashboardBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViews;

    /**
     * Every read and write of this field happens inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(42);

        // The three arrays are parallel: each index gives one include's tag, its slot and its
        // layout resource.
        String[] includeTags = {"common_title_toolbar"};
        int[] includeIndexes = {2};
        int[] includeLayouts = {2131624046};

        // The first argument is the slot of the view that hosts the include, here slot 1, so the
        // included layout's binding lands in slot 2.
        sIncludes.setIncludes(1, includeTags, includeIndexes, includeLayouts);

        sViews = new SparseIntArray();

        // Each entry maps a view id to the slot where mapBindings stores that view.
        sViews.put(2131428358, 3);
        sViews.put(2131427641, 4);
        sViews.put(2131428180, 5);
        sViews.put(2131428179, 6);
        sViews.put(2131429106, 7);
        sViews.put(2131427626, 8);
        sViews.put(2131428205, 9);
        sViews.put(2131428204, 10);
        sViews.put(2131429107, 11);
        sViews.put(2131427713, 12);
        sViews.put(2131428247, 13);
        sViews.put(2131428185, 14);
        sViews.put(2131429075, 15);
        sViews.put(2131427640, 16);
        sViews.put(2131428178, 17);
        sViews.put(2131428177, 18);
        sViews.put(2131429112, 19);
        sViews.put(2131427708, 20);
        sViews.put(2131428184, 21);
        sViews.put(2131428183, 22);
        sViews.put(2131429132, 23);
        sViews.put(2131427642, 24);
        sViews.put(2131428182, 25);
        sViews.put(2131428181, 26);
        sViews.put(2131429113, 27);
        sViews.put(2131427722, 28);
        sViews.put(2131428243, 29);
        sViews.put(2131428242, 30);
        sViews.put(2131429154, 31);
        sViews.put(2131427650, 32);
        sViews.put(2131428192, 33);
        sViews.put(2131428191, 34);
        sViews.put(2131427658, 35);
        sViews.put(2131428196, 36);
        sViews.put(2131428195, 37);
        sViews.put(2131429099, 38);
        sViews.put(2131427710, 39);
        sViews.put(2131428226, 40);
        sViews.put(2131428225, 41);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any earlier bits, including a pending bit 1 from onFieldChange().
            this.mDirtyFlags = 2L;
        }
        // The viewModel binding is invalidated too, so its own bindings rerun on the next pass. It
        // is dereferenced without a null check, so it must already be set.
        this.viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int index, Object obj, int other) {
        // Only local field 0 is observed; any other index is ignored and reports no change.
        if (index != 0) {
            return false;
        }

        BaseItemBinding baseItemBinding = (BaseItemBinding) obj;

        // Only a change with id 0 marks this binding, for example turning flags 2 into 3. Other
        // ids return false and leave the flags alone.
        if (other == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner viewLifecycleOwner) {
        // The superclass stores the owner for this binding, and forwarding it lets the viewModel
        // binding observe the same lifecycle.
        super.setLifecycleOwner(viewLifecycleOwner);
        this.viewModel.setLifecycleOwner(viewLifecycleOwner);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Flags are cleared without being read, because every view update happens in the
            // viewModel binding.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.viewModel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock, and the viewModel binding is asked only after
            // the lock is released.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.viewModel.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    public CardGridBinding3(DataBindingComponent component, View root, MaterialCardView cardView,
                            MaterialCardView btn1, MaterialCardView btn2, MaterialCardView btn3,
                            MaterialCardView btn4, MaterialCardView btn5, MaterialCardView btn6,
                            MaterialCardView btn7, MaterialCardView btn8, MaterialCardView btn9,
                            MaterialCardView btn10, ImageView icon1,
                            MaterialCardView btn12, ImageView icon2, MaterialCardView btn13,
                            ImageView icon3, MaterialCardView btn14, ImageView icon4,
                            MaterialCardView btn15, MaterialCardView btn16, ImageView icon5,
                            MaterialCardView btn17, ImageView icon6, MaterialCardView btn18,
                            ImageView icon7, MaterialCardView btn19, ImageView icon8,
                            MaterialCardView btn20, ImageView icon9, ImageView icon10,
                            ImageView icon11, ConstraintLayout constraintLayout,
                            BaseItemBinding baseItemBinding, TextView text1, TextView text2,
                            TextView text3, TextView text4, TextView text5, TextView text6,
                            TextView text7, TextView text8) {
        super(component, root, cardView, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9,
                btn10, icon1, btn12, icon2, btn13, icon3, btn14, icon4, btn15, btn16, icon5,
                btn17, icon6, btn18, icon7, btn19, icon8, btn20, icon9, icon10, icon11,
                constraintLayout, baseItemBinding, text1, text2, text3, text4, text5, text6, text7,
                text8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
