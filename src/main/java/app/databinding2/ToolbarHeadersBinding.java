/*
 * Binding for a screen whose root ConstraintLayout includes a shared toolbar layout and three
 * header item layouts, each with its own child binding. Slots 1 to 4 are the include containers,
 * slots 5 to 8 the child bindings, and slots 9 to 19 views found by id. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner all forward to the four children, so
 * the screen counts as pending while any child is. onFieldChange reacts only to local field 0,
 * treated as the toolbar binding.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmera.masteriptv.R;

public final class ToolbarHeadersBinding extends ListScreenBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final CardItemBinding3 firstHeaderBinding;
    public final CardItemBinding3 secondHeaderBinding;
    public final CardItemBinding3 thirdHeaderBinding;

    static {
        // 20 is the slot count and must equal the count passed to mapBindings in the constructor.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes = includes;
        // The include under slot 1 is common_toolbar_new, bound into slot 5. The next three calls
        // put one item_headers include under each of slots 2, 3 and 4, bound into slots 6, 7 and
        // 8.
        includes.setIncludes(1, new String[]{"common_toolbar_new"}, new int[]{5}, new int[]{R.layout.common_toolbar_new});
        includes.setIncludes(2, new String[]{"item_headers"}, new int[]{6}, new int[]{R.layout.item_headers});
        includes.setIncludes(3, new String[]{"item_headers"}, new int[]{7}, new int[]{R.layout.item_headers});
        includes.setIncludes(4, new String[]{"item_headers"}, new int[]{8}, new int[]{R.layout.item_headers});
        SparseIntArray sparse = new SparseIntArray();
        sViewsWithIds = sparse;
        sparse.put(R.id.img_welcome, 9);
        sparse.put(R.id.line_one, 10);
        sparse.put(R.id.na_header, 11);
        sparse.put(R.id.lay_header_ch_category, 12);
        sparse.put(R.id.rv_channel_category, 13);
        sparse.put(R.id.rv_mobile_category, 14);
        sparse.put(R.id.rv_home_category, 15);
        sparse.put(R.id.lay_header_search, 16);
        sparse.put(R.id.dummyView, 17);
        sparse.put(R.id.txtClock, 18);
        sparse.put(R.id.txtDate, 19);
    }

    public ToolbarHeadersBinding(View view) {
        // With sIncludes, mapBindings creates a child binding for each included layout and stores
        // it in slots 5 to 8.
        this(view, mapBindings(null, view, 20, sIncludes, sViewsWithIds));
    }

    private ToolbarHeadersBinding(View view, Object[] views) {
        // The toolbar child binding from slot 5 goes to the base constructor along with eight
        // views.
        super(null, view, (ImageView) views[9], (LinearLayout) views[11], (ConstraintLayout) views[0], (LinearLayout) views[13], (RecyclerView) views[12], (RecyclerView) views[14], (RecyclerView) views[16], (LinearLayout) views[15], (CommonToolbarBinding) views[5]);
        // views without a field are only checked against their expected types
        LinearLayout extraLayout = (LinearLayout) views[17];
        ImageView extraImage = (ImageView) views[18];
        TextView extraText = (TextView) views[19];
        NestedScrollView scrollView = (NestedScrollView) views[10];
        // Every bit is set here; invalidateAll() at the end of the constructor replaces this with 2.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        ((ConstraintLayout) views[2]).setTag(null);
        // setContainedBinding links each child to this binding, so a rebind request from a child
        // is routed through this parent.
        this.firstHeaderBinding = (CardItemBinding3) views[6];
        if (this.firstHeaderBinding != null) {
            setContainedBinding(this.firstHeaderBinding);
        }
        ((ConstraintLayout) views[3]).setTag(null);
        this.secondHeaderBinding = (CardItemBinding3) views[7];
        if (this.secondHeaderBinding != null) {
            setContainedBinding(this.secondHeaderBinding);
        }
        ((ConstraintLayout) views[4]).setTag(null);
        this.thirdHeaderBinding = (CardItemBinding3) views[8];
        if (this.thirdHeaderBinding != null) {
            setContainedBinding(this.thirdHeaderBinding);
        }
        CommonToolbarBinding commonToolbarBinding = this.toolbarBinding;
        if (commonToolbarBinding != null) {
            setContainedBinding(commonToolbarBinding);
        }
        // H and A run only after all four child fields are assigned, because invalidateAll() forwards to each
        // child.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The own flags are cleared first; with no own expressions, the remaining work is
            // running each child's pending bindings in order: the toolbar, then the three headers.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.firstHeaderBinding);
        executeBindingsOn(this.secondHeaderBinding);
        executeBindingsOn(this.thirdHeaderBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own bits are checked first, then each child, and the first pending one ends the
            // check. Example: with own flags 0 and only the second header dirty, the result is
            // true after three child checks.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.firstHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (this.secondHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (this.thirdHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full refresh of this binding. Each child is then invalidated,
            // and requestRebind runs last, so one pass covers all of them.
            this.dirtyFlags = 2;
        }
        this.toolbarBinding.invalidateAll();
        this.firstHeaderBinding.invalidateAll();
        this.secondHeaderBinding.invalidateAll();
        this.thirdHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration handled; any other id is ignored and reported as
        // no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbarBinding((CommonToolbarBinding) object, fieldId);
    }

    private boolean onChangeToolbarBinding(CommonToolbarBinding commonToolbarBinding, int fieldId) {
        // Only field id 0 on the toolbar binding counts; the OR keeps any pending bit value 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The owner goes to the superclass first, then to each child, so the included bindings
        // observe under the same owner as this one.
        super.setLifecycleOwner(owner);
        this.toolbarBinding.setLifecycleOwner(owner);
        this.firstHeaderBinding.setLifecycleOwner(owner);
        this.secondHeaderBinding.setLifecycleOwner(owner);
        this.thirdHeaderBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
