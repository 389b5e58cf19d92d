package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Binding with no variables over a GlassDialogCardView and a RecyclerView. Dirty state is only 0
 * or the 1 set by A().
 */
public final class GlassDialogBinding9 extends BaseGlassDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // androidx.databinding.h_2
    public final void v() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.h_2
    public final boolean y() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.h_2
    public final void A() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        F();
    }

    @Override // androidx.databinding.h_2
    public final boolean D(int localFieldId, int fieldId, Object object) {
        // No field is tracked, so every change notification is declined.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 and 2 are the only entries. Each key must stay unique, or its put overwrites the
        // previous one.
        sparseIntArray.put(2131427628, 1);
        sViewsWithIds.put(2131428703, 2);
    }

    public GlassDialogBinding9(androidx.databinding.c_2 bindingComponent, View view, GlassDialogCardView glassDialogCardView, RecyclerView recyclerView) {
        super(bindingComponent, view, glassDialogCardView, recyclerView);
    }
}
