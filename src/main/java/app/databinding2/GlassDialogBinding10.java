/*
 * Builds the four-card dialog binding either from cards the caller supplies or from an inflated
 * root. On the root path, mapBindings fills 10 slots and the four cards come from slots 1, 3, 5
 * and 7. The root constructor clears the root's tag, stores this binding on the root and calls
 * invalidateAll(), so that path starts with dirtyFlags at 1 until executeBindings() clears it. No
 * variable or field feeds a view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Takes four cards from the caller and observes no fields. Its constructor never calls invalidateAll(), so
 * dirtyFlags starts at 0.
 */
public class GlassDialogBinding10 extends GlassDialogBaseBinding4 {
    /**
     * Values 1 to 9 are array slots; slot 0 is left for the tagged root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public GlassDialogBinding10(DataBindingComponent c_2Var, View view,
                                GlassDialogCardView glassDialogCardView,
                                GlassDialogCardView glassDialogCardView2,
                                GlassDialogCardView glassDialogCardView3,
                                GlassDialogCardView glassDialogCardView4) {
        super(c_2Var, view, glassDialogCardView, glassDialogCardView2, glassDialogCardView3, glassDialogCardView4);
    }

    static {
        viewIds.put(2131427632, 1);
        viewIds.put(2131427754, 2);
        viewIds.put(2131427633, 3);
        viewIds.put(2131427755, 4);
        viewIds.put(2131427697, 5);
        viewIds.put(2131427383, 6);
        viewIds.put(2131427701, 7);
        viewIds.put(2131427384, 8);
        viewIds.put(2131428102, 9);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single pending bit is enough because there is only one thing to redo: the first
            // pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int j) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public GlassDialogBinding10(View root) {
        // Passing null for the included layouts means mapBindings creates no nested bindings.
        this(root, mapBindings(null, root, 10, null, viewIds));
    }

    private GlassDialogBinding10(View root, Object[] bindings) {
        // Slot 1 becomes topLeftCard, slot 3 topRightCard, slot 5 bottomLeftCard and slot 7
        // bottomRightCard. The even slots hold other mapped views that this binding does not keep.
        this(null, root, (GlassDialogCardView) bindings[1], (GlassDialogCardView) bindings[3], (GlassDialogCardView) bindings[5], (GlassDialogCardView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so that every card field is set before a rebind is scheduled.
        invalidateAll();
    }
}
