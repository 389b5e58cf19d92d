package app.databinding2;

import android.support.v4.media.session.u_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.lifecycle.v_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmera.masteriptv.R;

/**
 * Binds a layout whose slot 0 is the root ConstraintLayout, slot 1 a LinearLayout, slot 2 an
 * included common_toolbar and slot 3 the recycler_list view.
 */
public final class ToolbarRecyclerBinding extends ToolbarListBindingBase {

    public static final u_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads as set until the constructor's A() call replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // The 4 matches the slot count passed in the constructor below.
        sIncludes = new u_2(4);
        sIncludes.y(
                1,
                new String[]{"common_toolbar"},
                new int[]{2},
                new int[]{R.layout.common_toolbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_list, 3);
    }

    public ToolbarRecyclerBinding(View view) {
        this(view, h_2.C(view, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarRecyclerBinding(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (CommonToolbarBinding) bindings[2]);
        rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The included toolbar gets a back reference to this binding.
        if (toolbar != null) {
            toolbar.j = this;
        }
        H(view);
        A();
    }

    @Override
    public final void A() {
        synchronized (this) {
            // Bit 2 marks a full refresh; bit 1 is set only by a toolbar change in onChangeModel.
            mDirtyFlags = 2L;
        }
        toolbar.A();
        F();
    }

    @Override
    public final boolean D(int fieldId, int localId, Object model) {
        // Only field 0 is watched; any other id returns false and leaves the flags alone.
        return fieldId == 0 && onChangeModel((CommonToolbarBinding) model, localId);
    }

    private boolean onChangeModel(CommonToolbarBinding model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void G(v_2 lifecycleOwner) {
        super.G(lifecycleOwner);
        toolbar.G(lifecycleOwner);
    }

    @Override
    public final void v() {
        synchronized (this) {
            // Flags are cleared before the toolbar is handled, so a bit raised during that call
            // survives for the next pass.
            mDirtyFlags = 0L;
        }
        toolbar.w();
    }

    @Override
    public final boolean y() {
        synchronized (this) {
            // Reports pending work if either this binding or the included toolbar has any.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.y()) {
            return true;
        }
        return false;
    }
}
