/*
 * Binds a dialog layout of three cards that has no variables and no observed fields. The View
 * constructor has mapBindings fill an 8-slot array from the id table, hands slots 5, 3 and 1 to
 * the base class as its first, second and third card, and clears the root's tag. It then attaches
 * the binding to the root and marks it dirty. The remaining methods only set, test and clear one
 * dirty bit.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * The constructor does not call invalidateAll(), so dirtyFlags starts at its default 0. hasPendingBindings() returns false
 * until invalidateAll() sets 0x1.
 */
public class GlassDialogBinding7 extends GlassDialogBaseBinding3 {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Ids get slots 1 to 7, with slot 0 left for the root ConstraintLayout; only slots 1, 3
        // and 5 are handed to the base class.
        viewsWithIds.put(2131427679, 1);
        viewsWithIds.put(2131428404, 2);
        viewsWithIds.put(2131427651, 3);
        viewsWithIds.put(2131427885, 4);
        viewsWithIds.put(2131427649, 5);
        viewsWithIds.put(2131427875, 6);
        viewsWithIds.put(2131428102, 7);
    }

    public GlassDialogBinding7(DataBindingComponent bindingComponent, View root, GlassDialogCardView firstCard,
            GlassDialogCardView secondCard, GlassDialogCardView thirdCard) {
        super(bindingComponent, root, firstCard, secondCard, thirdCard);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int localFieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public GlassDialogBinding7(View root) {
        this(root, mapBindings(null, root, 8, null, viewsWithIds));
    }

    private GlassDialogBinding7(View root, Object[] bindings) {
        // The order runs against the slot numbers: slot 5 becomes firstCard and slot 1 becomes
        // thirdCard.
        this(null, root, (GlassDialogCardView) bindings[5], (GlassDialogCardView) bindings[3], (GlassDialogCardView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Only this View path reaches invalidateAll(), so a binding built from a View reports
        // pending work until executeBindings() runs.
        invalidateAll();
    }
}
