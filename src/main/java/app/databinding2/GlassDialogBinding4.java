/*
 * Finds a glass dialog's views through mapBindings, puts them in GlassDialogBaseBinding's order,
 * then tags the root and marks itself dirty. Only the constructor that takes just a root view does
 * that last step. The public constructor with explicit views only forwards them and leaves
 * dirtyFlags at 0. No data is bound: executeBindings() only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.ui.GlassDialogCardView;

public class GlassDialogBinding4 extends GlassDialogBaseBinding {

    // ---------- Static view cache ----------
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six id entries fill slots 1 to 6. Slot 0, the root ConstraintLayout, comes from its
        // binding tag, which is why the slot count below is 7.
        sViewsWithIds.put(2131429093, 1);
        sViewsWithIds.put(R.id.messageText, 2);
        sViewsWithIds.put(R.id.btnConfirm, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.dialogCard, 5);
        sViewsWithIds.put(R.id.dialogLayout, 6);
    }
    // ---------- END STATIC CACHE ----------

    // ---------- Dirty flags ----------
    public long dirtyFlags;

    public GlassDialogBinding4(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,

        @NonNull GlassDialogCardView dialogCard,
        @NonNull ConstraintLayout dialogLayout,
        @NonNull TextView titleText,

        @NonNull TextView messageText,
        @NonNull TextView positiveButton,
        @NonNull TextView negativeButton
    ){
        super(
            bindingComponent,
            root,

            dialogCard,
            dialogLayout,
            titleText,

            messageText,
            positiveButton,
            negativeButton
        );
    }

    // region — Lifecycle
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // endregion

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public GlassDialogBinding4(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private GlassDialogBinding4(View root, Object[] bindings) {
        // Chains to the public constructor, which only forwards the views; the tag and dirty-bit
        // work follows in the next three steps.
        this(null, root, (GlassDialogCardView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the views and the root tag are in place, so the first rebind it
        // requests sees a complete binding; the flags go from 0 to 0x1.
        invalidateAll();
    }
}
