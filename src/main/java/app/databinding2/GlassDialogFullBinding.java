/*
 * Binds a dialog layout that holds four glass cards inside a ConstraintLayout. The public
 * constructor has mapBindings walk the inflated root into a ten-slot array using sViewsWithIds.
 * The private constructor then hands slots 1, 3, 5 and 7 as the cards and slot 0 as the layout to
 * GlassDialogLayoutBinding. mDirtyFlags is the only state, and it is read and written under the
 * instance lock; no view value is ever written from it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

public class GlassDialogFullBinding extends GlassDialogLayoutBinding {

    /**
     * Keys are view ids and values are slot numbers in the array that mapBindings fills; slot 0 is
     * left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131427632, 1);
        sViewsWithIds.put(2131427754, 2);
        sViewsWithIds.put(2131427633, 3);
        sViewsWithIds.put(2131427755, 4);
        sViewsWithIds.put(2131427697, 5);
        sViewsWithIds.put(2131427383, 6);
        sViewsWithIds.put(2131427701, 7);
        sViewsWithIds.put(2131427384, 8);
        sViewsWithIds.put(2131428102, 9);
    }

    /**
     * Zero by default, but the view-mapping constructor always ends in invalidateAll(), so a
     * binding built from a view is dirty when handed out.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty value. It stays set until executeBindings() clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The base constructor registers no local observable fields, so no tracked change ever marks
     * this binding dirty.
     */
    @Override
    protected final boolean onFieldChange(int index, Object local, int fieldId) {
        return false;
    }

    /**
     * Only the flag is reset; no view value is written, so a rebind leaves the cards as the layout
     * inflated them.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means pending. This is read under the same lock that invalidateAll() and executeBindings() write
            // under.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Forwards the views unchanged; this constructor neither clears tags nor invalidates, so
     * calling it alone leaves mDirtyFlags at 0.
     */
    public GlassDialogFullBinding(DataBindingComponent comp, View root,
                                  GlassDialogCardView cardOne,
                                  GlassDialogCardView cardTwo,
                                  GlassDialogCardView cardThree,
                                  GlassDialogCardView cardFour,
                                  ConstraintLayout dialogLayout) {

        super(comp, root, cardOne, cardTwo, cardThree, cardFour, dialogLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public GlassDialogFullBinding(View root) {
        // The 10 is the array size: slot 0 for the root plus the nine id-mapped slots.
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private GlassDialogFullBinding(View root, Object[] bindings) {
        // The component is null. Slot 0, the view whose tag is cleared next, is passed as
        // dialogLayout.
        this(null, root, (GlassDialogCardView) bindings[1], (GlassDialogCardView) bindings[3], (GlassDialogCardView) bindings[5], (GlassDialogCardView) bindings[7], (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }
}
