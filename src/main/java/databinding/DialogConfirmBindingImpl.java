/*
 * Turns an inflated dialog_confirm root into a binding that holds five of its views as public
 * fields. The one-argument constructor has mapBindings fill seven slots, and the private
 * constructor casts five of them into the main constructor in its parameter order. The root card's
 * tag is cleared, the binding is stored on the root, and one rebind is marked owed. No variable or
 * field is observed, so a pass only clears the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Binding for dialog_confirm. No bound variables: the flags only record that one pass
 * is owed.
 */
public final class DialogConfirmBindingImpl extends ViewDataBinding {

    /**
     * Id-to-slot table for mapBindings, covering slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings is true even before invalidateAll writes 1.
     * executeBindings writes 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 6. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.dialog_confirm_text1, 1);
        sViewsWithIds.put(R.id.dialog_confirm_text2, 2);
        sViewsWithIds.put(R.id.dialog_confirm_card3, 3);
        sViewsWithIds.put(R.id.dialog_confirm_text4, 4);
        sViewsWithIds.put(R.id.dialog_confirm_card5, 5);
        sViewsWithIds.put(R.id.dialog_confirm_text6, 6);
    }

    /**
     * Holds the view from slot 5.
     */
    public final GlassDialogCardView card5;
    /**
     * Holds the root card from slot 0.
     */
    public final GlassDialogCardView rootView;
    public final TextView text6;
    public final TextView text2;
    public final TextView text4;

    /**
     * Parameters follow field order, not slot order.
     */
    public DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root, GlassDialogCardView card5, GlassDialogCardView rootView, TextView text6, TextView text2, TextView text4) {
        // Zero local fields are observed.
        super(bindingComponent, root, 0);
        this.card5 = card5;
        this.rootView = rootView;
        this.text6 = text6;
        this.text2 = text2;
        this.text4 = text4;
    }

    /**
     * The flag is written under the lock before requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Clears the flag without touching the held views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public DialogConfirmBindingImpl(View root) {
        // 7 = slot 0 for the root plus the six table ids.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private DialogConfirmBindingImpl(View root, Object[] bindings) {
        // Slots 1 and 3 are not passed on. bindings[5] goes first, followed by the root at
        // bindings[0].
        this(null, root, (GlassDialogCardView) bindings[5], (GlassDialogCardView) bindings[0], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[4]);
        ((GlassDialogCardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Ends construction with one pass owed.
        invalidateAll();
    }
}
