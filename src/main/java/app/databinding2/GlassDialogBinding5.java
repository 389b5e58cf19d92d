/*
 * Binds a GlassDialogCardView and four TextViews, with no data variables. The View constructor
 * asks mapBindings for seven slots using sViewsWithIds. The private constructor casts those slots
 * into the positional base arguments, clears the slot 0 tag, registers the root and calls
 * invalidateAll(). mDirtyFlags, under the instance lock, is then the only state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

public class GlassDialogBinding5 extends GlassDialogBaseBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Six ids take slots 1 to 6, leaving slot 0 for the root.
        sparseIntArray.put(2131429093, 1);
        sViewsWithIds.put(2131429151, 2);
        sViewsWithIds.put(2131429153, 3);
        sViewsWithIds.put(2131429152, 4);
        sViewsWithIds.put(2131427649, 5);
        sViewsWithIds.put(2131427875, 6);
    }
    /**
     * Starts at 0. Only the View constructor path reaches invalidateAll(), so a binding built with
     * the seven-argument constructor reports no pending bindings until invalidateAll() is called.
     */
    public long mDirtyFlags;

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public GlassDialogBinding5(DataBindingComponent bindingComponent, View root, GlassDialogCardView card, TextView message, TextView negBtn, TextView posBtn, TextView title) {
        super(bindingComponent, root, card, message, negBtn, posBtn, title);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public GlassDialogBinding5(View root) {
        // The count 7 is one more than the highest slot, 6, in sViewsWithIds.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private GlassDialogBinding5(View root, Object[] bindings) {
        // Slot order differs from argument order: the card is slot 5, message 1, negBtn 2, posBtn
        // 4 and title 3.
        this(null, root, (GlassDialogCardView) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
