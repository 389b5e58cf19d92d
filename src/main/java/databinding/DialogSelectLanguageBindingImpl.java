/*
 * Binds the language dialog, which has no variables and observes no fields, so a rebinding pass
 * has nothing to set and only clears the dirty flags. The public View constructor has mapBindings
 * collect the root and its sixteen listed views into an array. The private constructor then clears
 * the root's tag, records the binding on the root and schedules the first pass. The three-argument
 * constructor only reorders the mapper's arguments into the two-argument one.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for dialog_select_language. No bound variables: the flags only record that one pass
 * is owed.
 */
public final class DialogSelectLanguageBindingImpl extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot numbers must stay below
     * the count passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, all bits set, so hasPendingBindings reports a pass owed from construction on,
     * before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 16. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.dialog_select_language_card1, 1);
        sViewsWithIds.put(R.id.dialog_select_language_text2, 2);
        sViewsWithIds.put(R.id.dialog_select_language_card3, 3);
        sViewsWithIds.put(R.id.dialog_select_language_text4, 4);
        sViewsWithIds.put(R.id.dialog_select_language_card5, 5);
        sViewsWithIds.put(R.id.dialog_select_language_text6, 6);
        sViewsWithIds.put(R.id.dialog_select_language_card7, 7);
        sViewsWithIds.put(R.id.dialog_select_language_text8, 8);
        sViewsWithIds.put(R.id.dialog_select_language_card9, 9);
        sViewsWithIds.put(R.id.dialog_select_language_text10, 10);
        sViewsWithIds.put(R.id.dialog_select_language_card11, 11);
        sViewsWithIds.put(R.id.dialog_select_language_text12, 12);
        sViewsWithIds.put(R.id.dialog_select_language_card13, 13);
        sViewsWithIds.put(R.id.dialog_select_language_text14, 14);
        sViewsWithIds.put(R.id.dialog_select_language_card15, 15);
        sViewsWithIds.put(R.id.dialog_select_language_text16, 16);
    }

    public DialogSelectLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 0 tells ViewDataBinding there are no observable fields to track, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass owed; the flags are written under the same lock
            // executeBindings clears them under.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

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

    public DialogSelectLanguageBindingImpl(View root) {
        // 17 slots: slot 0 for the root layout plus the sixteen ids in sViewsWithIds.
        this(root, mapBindings(null, root, 17, null, sViewsWithIds));
    }

    private DialogSelectLanguageBindingImpl(View root, Object[] bindings) {
        this(null, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be looked up from the view;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    // The argument order of the mapper's call: the field count (this class observes none), the root,
    // the component.
    public DialogSelectLanguageBindingImpl(int localFieldCount, View root, DataBindingComponent bindingComponent) {
        // localFieldCount is not forwarded: the two-argument constructor always gives the
        // superclass 0.
        this(bindingComponent, root);
    }
}
