package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes dirty checks, invalidation and the lifecycle owner on to the header, like
 * ToolbarContentBinding. Here the views are passed in directly and mDirtyFlags starts at 0.
 */
public final class TvToolbarRecyclerBinding extends ToolbarRecyclerBinding3 {

    public static final android.support.v4.media.session.u_2 INCLUDES;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // androidx.databinding.h_2
    public final void v() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.iHeader.w();
    }

    @Override // androidx.databinding.h_2
    public final boolean y() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is already released here, so this binding's monitor is never held while calling
        // into the header.
        if (this.iHeader.y()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.h_2
    public final void A() {
        synchronized (this) {
            // 2 marks an invalidate. Bit 1 comes only from header changes in onHeaderChanged.
            this.mDirtyFlags = 2;
        }
        this.iHeader.A();
        F();
    }

    @Override // androidx.databinding.h_2
    public final boolean D(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the header. Any other id is declined.
        if (localFieldId != 0) {
            return false;
        }
        return onHeaderChanged((CommonTvToolbarBinding2) object, fieldId);
    }

    @Override // androidx.databinding.h_2
    public final void G(androidx.lifecycle.v_2 lifecycleOwner) {
        super.G(lifecycleOwner);
        this.iHeader.G(lifecycleOwner);
    }

    static {
        // The same five-slot layout as ToolbarContentBinding. The constructor below takes its
        // views directly and does not read these tables.
        android.support.v4.media.session.u_2 includes = new android.support.v4.media.session.u_2(5);
        INCLUDES = includes;
        includes.y(1, new String[]{"common_tv_toolbar_new"}, new int[]{2}, new int[]{2131624054});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428358, 3);
        sViewsWithIds.put(2131428713, 4);
    }

    public TvToolbarRecyclerBinding(androidx.databinding.c_2 bindingComponent, View view, ImageView imageView, ConstraintLayout constraintLayout, RecyclerView recyclerView, CommonTvToolbarBinding2 commonTvToolbarBinding) {
        super(bindingComponent, view, imageView, constraintLayout, recyclerView, commonTvToolbarBinding);
    }

    private boolean onHeaderChanged(CommonTvToolbarBinding2 header, int fieldId) {
        // Only field id 0 of the header raises bit 1. Other ids return false without marking
        // anything.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
