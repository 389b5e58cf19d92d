/*
 * Binds a scrolling screen with one toolbar include and three section containers, each holding an
 * include of the same header layout. The one-argument constructor has mapBindings fill 20 slots
 * from sIncludes and VIEW_IDS, passes the toolbar and the views to ListScreenBaseBinding, and
 * keeps the three header bindings in its own fields. invalidateAll(), hasPendingBindings(),
 * setLifecycleOwner() and executeBindings() visit the four child bindings in one order: the
 * toolbar, then the first, second and third headers.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionedScrollBinding extends ListScreenBaseBinding {

    /**
     * Filled from slots 6, 7 and 8 in the constructor, after the superclass call.
     */
    public final CardItemBinding3 headerFirst;
    public final CardItemBinding3 headerSecond;
    public final CardItemBinding3 headerThird;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Uses 20 slots: 0 to 4 for the root and the four include hosts, 5 to 8 for the include
        // bindings, and 9 to 19 for views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1
                , new String[]{"common_toolbar_new"}
                , new int[]{5}
                , new int[]{2131624050});
        // Slots 2, 3 and 4 each host an include of the same item_headers layout, so each header
        // gets its own binding instance in slot 6, 7 or 8.
        sIncludes.setIncludes(2
                , new String[]{"item_headers"}
                , new int[]{6}
                , new int[]{2131624175});
        sIncludes.setIncludes(3
                , new String[]{"item_headers"}
                , new int[]{7}
                , new int[]{2131624175});
        sIncludes.setIncludes(4
                , new String[]{"item_headers"}
                , new int[]{8}
                , new int[]{2131624175});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131428358, 9);
        VIEW_IDS.put(2131427526, 10);
        VIEW_IDS.put(2131428376, 11);
        VIEW_IDS.put(2131428711, 12);
        VIEW_IDS.put(2131428479, 13);
        VIEW_IDS.put(2131428713, 14);
        VIEW_IDS.put(2131428842, 15);
        VIEW_IDS.put(2131428719, 16);
        VIEW_IDS.put(2131427523, 17);
        VIEW_IDS.put(2131427524, 18);
        VIEW_IDS.put(2131427525, 19);
    }

    /**
     * -1 keeps the screen pending until the constructor's invalidateAll() sets it to 2.
     */
    public long mDirtyFlags = -1L;
    public SectionedScrollBinding(View root) {
        this(root, mapBindings(null, root, 20, sIncludes, VIEW_IDS));
    }

    private SectionedScrollBinding(View root, Object[] bindings) {
        // The superclass receives the toolbar binding from slot 5 and views from slots 0, 9 and 11
        // to 16, in its own parameter order.
        super(null, root, (ImageView) bindings[9], (LinearLayout) bindings[11], (ConstraintLayout) bindings[0], (LinearLayout) bindings[13], (RecyclerView) bindings[12], (RecyclerView) bindings[14], (RecyclerView) bindings[16], (LinearLayout) bindings[15], (CommonToolbarBinding) bindings[5]);

        rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Each header is registered as contained right after it is read, so its rebind requests go
        // through this screen.
        this.headerFirst = (CardItemBinding3) bindings[6];
        if (headerFirst != null) {
            setContainedBinding(headerFirst);
        }
        ((ConstraintLayout) bindings[3]).setTag(null);
        this.headerSecond = (CardItemBinding3) bindings[7];
        if (headerSecond != null) {
            setContainedBinding(headerSecond);
        }
        ((ConstraintLayout) bindings[4]).setTag(null);
        this.headerThird = (CardItemBinding3) bindings[8];
        if (headerThird != null) {
            setContainedBinding(headerThird);
        }

        // toolbarBinding was set by the superclass from slot 5 and is registered after the
        // headers.
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Flag 2 marks this binding, and flag 1 comes only from toolbar changes. The headers
            // keep their own flags and are reached through invalidateAll(), hasPendingBindings() and executeBindings().
            mDirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        headerFirst.invalidateAll();
        headerSecond.invalidateAll();
        headerThird.invalidateAll();
        // A single requestRebind() covers the whole tree, because executeBindings() reaches each
        // child.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order as in invalidateAll(), and the first dirty one ends the
        // search.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerFirst.hasPendingBindings()) {
            return true;
        }
        if (headerSecond.hasPendingBindings()) {
            return true;
        }
        if (headerThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, has a handler; header changes are not observed through
        // this switch.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(CommonToolbarBinding Toolbar, int fieldId) {
        // Field id 0 ORs in bit 1, so flags of 2 become 3; any other field id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner goes to the toolbar and then to each header, so all five bindings share one
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        headerFirst.setLifecycleOwner(lifecycleOwner);
        headerSecond.setLifecycleOwner(lifecycleOwner);
        headerThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run in the fixed order once this screen's flags are cleared, and each
        // executeBindingsOn call has that child execute its own pending bindings.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(headerFirst);
        executeBindingsOn(headerSecond);
        executeBindingsOn(headerThird);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
