/*
 * Binding for a dialog layout with three glass card views inside a ConstraintLayout. It has no
 * variables or expressions, so its flag only records whether a rebind was requested. Built from a
 * root view, it maps eight slots, hands four of them to the superclass and then calls
 * invalidateAll().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

public class GlassDialogBinding6 extends GlassCardsBinding {

    public static final SparseIntArray sViews;

    /**
     * This starts at 0 and no constructor here calls invalidateAll(), so hasPendingBindings() reports false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        // Entries cover slots 1 to 7 by view id. Slot 0 is not listed, and the constructor reads
        // it as the ConstraintLayout.
        sViews = new SparseIntArray();

        sViews.put(2131427679, 1);
        sViews.put(2131428404, 2);
        sViews.put(2131427651, 3);
        sViews.put(2131427885, 4);
        sViews.put(2131427649, 5);
        sViews.put(2131427875, 6);
        sViews.put(2131428102, 7);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public GlassDialogBinding6(DataBindingComponent component, View root,
                               GlassDialogCardView glassDialogCardView,
                               GlassDialogCardView glassDialogCardView2,
                               GlassDialogCardView glassDialogCardView3,
                               ConstraintLayout constraintLayout2) {
        super(component, root, glassDialogCardView, glassDialogCardView2, glassDialogCardView3,
                constraintLayout2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public GlassDialogBinding6(View root) {
        // Maps eight slots, 0 to 7, with no included layouts.
        this(root, mapBindings(null, root, 8, null, sViews));
    }

    private GlassDialogBinding6(View root, Object[] bindings) {
        // Slots 5, 3 and 1 become the three card views in that order; slots 2, 4, 6 and 7 are
        // mapped but not kept.
        this(null, root, (GlassDialogCardView) bindings[5], (GlassDialogCardView) bindings[3], (GlassDialogCardView) bindings[1], (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 1 and requests a rebind, so a binding built from a view starts with a pending
        // pass.
        invalidateAll();
    }
}
