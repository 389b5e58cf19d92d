/*
 * Turns an inflated dialog_aute_refresh root into a binding that keeps no view fields. The
 * one-argument constructor has mapBindings fill nine slots and reads only slot 0, the root
 * ConstraintLayout. Construction ends with one rebind owed. A further public constructor takes the
 * field count, root and component in the mapper's order and forwards to the two-argument one.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for dialog_aute_refresh. No bound variables: the flags only record that one pass
 * is owed.
 */
public final class DialogAuteRefreshBindingImpl extends ViewDataBinding {

    /**
     * Id-to-slot table for mapBindings, with eight entries giving slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Non-zero from the start (-1), so a pass counts as owed even before construction ends.
     * invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 8. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.dialog_aute_refresh_card1, 1);
        sViewsWithIds.put(R.id.dialog_aute_refresh_text2, 2);
        sViewsWithIds.put(R.id.dialog_aute_refresh_card3, 3);
        sViewsWithIds.put(R.id.dialog_aute_refresh_text4, 4);
        sViewsWithIds.put(R.id.dialog_aute_refresh_card5, 5);
        sViewsWithIds.put(R.id.dialog_aute_refresh_text6, 6);
        sViewsWithIds.put(R.id.dialog_aute_refresh_card7, 7);
        sViewsWithIds.put(R.id.dialog_aute_refresh_text8, 8);
    }

    public DialogAuteRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, which matches onFieldChange never having a field to observe.
        super(bindingComponent, root, 0);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True whenever the flag is non-zero, so -1 and 1 both count as owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag and writes nothing to any view.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public DialogAuteRefreshBindingImpl(View root) {
        // 9 = slot 0 for the root plus the eight ids in the table.
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private DialogAuteRefreshBindingImpl(View root, Object[] bindings) {
        // The component passed on here is null.
        this(null, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so it can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    // The argument order of the mapper's call: the field count (this class observes none), the root,
    // the component.
    public DialogAuteRefreshBindingImpl(int localFieldCount, View root, DataBindingComponent bindingComponent) {
        // localFieldCount is not forwarded, so the parent always gets 0.
        this(bindingComponent, root);
    }
}
