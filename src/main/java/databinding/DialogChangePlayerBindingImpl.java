/*
 * Turns an inflated dialog_change_player root into a binding with no view fields or variables. The
 * one-argument constructor has mapBindings fill five slots, clears the tag of slot 0 (the root
 * ConstraintLayout), stores the binding on the root and requests one rebind. Each later pass only
 * clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for dialog_change_player. No bound variables: the flags only record that one pass
 * is owed.
 */
public final class DialogChangePlayerBindingImpl extends ViewDataBinding {

    /**
     * Gives mapBindings the slot for each of four ids, slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 at creation, so a pass is owed even before invalidateAll writes 1. It returns to 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 4. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.dialog_change_player_card1, 1);
        sViewsWithIds.put(R.id.dialog_change_player_text2, 2);
        sViewsWithIds.put(R.id.dialog_change_player_card3, 3);
        sViewsWithIds.put(R.id.dialog_change_player_text4, 4);
    }

    public DialogChangePlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * Sets the flag under the lock and then asks the library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reports true for any non-zero flag value.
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public DialogChangePlayerBindingImpl(View root) {
        // 5 = slot 0 for the root plus the four ids above.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private DialogChangePlayerBindingImpl(View root, Object[] bindings) {
        this(null, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    // The argument order of the mapper's call: the field count (this class observes none), the root,
    // the component.
    public DialogChangePlayerBindingImpl(int localFieldCount, View root, DataBindingComponent bindingComponent) {
        // The field count is not passed on, and the parent is always built with 0.
        this(bindingComponent, root);
    }
}
