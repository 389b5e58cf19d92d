/*
 * Binds a text-input dialog that has no variables or expressions. The View constructor maps the
 * tree into nine slots, passes seven of them to the base class in the order it expects and marks
 * the binding dirty. Each pass then just clears the flags. Nothing here writes a view, so the
 * flags only drive hasPendingBindings().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jalmera.masteriptv.ui.GlassDialogCardView;
import com.jalmera.masteriptv.ui.TvKeyboardEditText;

public class GlassInputDialogBinding extends DialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eight views found by id fill slots 1 to 8; slot 0 is the tagged root panel.
        sViewsWithIds.put(2131429161, 1);
        sViewsWithIds.put(2131427932, 2);
        sViewsWithIds.put(2131427643, 3);
        sViewsWithIds.put(2131429083, 4);
        sViewsWithIds.put(2131427700, 5);
        sViewsWithIds.put(2131429128, 6);
        sViewsWithIds.put(2131427635, 7);
        sViewsWithIds.put(2131429079, 8);
    }

    /**
     * This constructor does not call invalidateAll(), so mDirtyFlags keeps its default of 0 and
     * nothing is pending until invalidateAll() runs.
     */
    public GlassInputDialogBinding(DataBindingComponent bindingComponent, View root, GlassDialogCardView dialogCard,
            TvKeyboardEditText dialogInput, GlassDialogCardView dialogPanel, TextView dialogTitle, TextView dialogContent, TextView rightButton,
            TextView leftButton) {
        super(bindingComponent, root
            , dialogCard, dialogInput, dialogPanel, dialogTitle, dialogContent, rightButton
            , leftButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it makes hasPendingBindings() true until the next
                // pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock is all a pass does. After it, hasPendingBindings() reports false until invalidateAll()
     * runs again.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // 0x1: rebind everything
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id is rejected.
        return false;
    }

    public GlassInputDialogBinding(View root) {
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private GlassInputDialogBinding(View root, Object[] bindings) {
        // Slots go in the base order: card 3, input 2, panel 0, title 8, content 4, right button 6
        // and left button 1. Slots 5 and 7 are located but not passed on.
        this(null, root, (GlassDialogCardView) bindings[3], (TvKeyboardEditText) bindings[2], (GlassDialogCardView) bindings[0], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[1]);
        ((GlassDialogCardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the default 0 with 0x1 and schedules the first pass.
        invalidateAll();
    }
}
