/*
 * Binds a glass-style dialog card with no variables. The View constructor has mapBindings() fill
 * seven slots and passes the root card and two of the id-mapped TextViews to the base through the
 * public constructor. It then clears the root tag, records the binding on the root and marks it
 * dirty.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Same no-variable pattern: invalidateAll() sets the single flag bit and executeBindings() clears it without touching any
 * view.
 */
public class GlassDialogCardBinding extends GlassDialogBinding3 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    static {
        // Ids map to slots 1 to 6; slot 0 is the root GlassDialogCardView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131429161, 1);
        sparseIntArray.put(2131429118, 2);
        sparseIntArray.put(2131427700, 3);
        sparseIntArray.put(2131429128, 4);
        sparseIntArray.put(2131427635, 5);
        sparseIntArray.put(2131429079, 6);
    }

    /**
     * The two TextViews go to the base by position, in the order it expects. dirtyFlags stays 0
     * here, so hasPendingBindings() is false until invalidateAll() runs.
     */
    public GlassDialogCardBinding(DataBindingComponent bindingComponent, View view, GlassDialogCardView glassDialogCardView, TextView textView, TextView textView2) {
        super(bindingComponent, view, glassDialogCardView, textView, textView2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public GlassDialogCardBinding(View root) {
        // Seven slots cover the root plus the six mapped ids, so bindings[6] is the last valid
        // index.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private GlassDialogCardBinding(View root, Object[] bindings) {
        // Slot 6 becomes the first TextView argument and slot 4 the second; swapping them would
        // swap the two text fields the base holds.
        this(null, root, (GlassDialogCardView) bindings[0], (TextView) bindings[6], (TextView) bindings[4]);
        ((GlassDialogCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
