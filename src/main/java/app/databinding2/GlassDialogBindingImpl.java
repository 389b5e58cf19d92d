/*
 * Concrete binding for the three-card dialog layout, holding no variables and watching no data.
 * The view-only constructor maps seven slots from the tree and forwards four of them as typed
 * views through the full constructor to the abstract parent. It then clears the root card's tag
 * and marks the binding dirty. Built through the public full constructor instead, the binding
 * neither maps views nor invalidates, so its flags stay zero until invalidateAll is called.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

public class GlassDialogBindingImpl extends AbstractGlassDialogBinding2 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * No initializer, so it starts at zero. Only the view-only constructor path calls
     * invalidateAll.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131429161, 1);
        VIEW_IDS.put(2131429118, 2);
        VIEW_IDS.put(2131427700, 3);
        VIEW_IDS.put(2131429128, 4);
        VIEW_IDS.put(2131427635, 5);
        VIEW_IDS.put(2131429079, 6);
    }

    @Override public final void invalidateAll() {
        // A single bit is enough because no variable or observed field exists to track separately.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * True only between invalidateAll() and the next executeBindings().
     */
    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public GlassDialogBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final GlassDialogCardView firstCard,
            final GlassDialogCardView secondCard,
            final GlassDialogCardView thirdCard,
            final TextView messageText) {
        super(bindingComponent,
              root,
              firstCard,
              secondCard,
              thirdCard,
              messageText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public GlassDialogBindingImpl(View root) {
        // Seven slots: the root card at index zero plus the six registered ids.
        this(root, mapBindings(null, root, 7, null, VIEW_IDS));
    }

    private GlassDialogBindingImpl(View root, Object[] bindings) {
        // Slot zero, the root, is passed as the third card, so thirdCard and the layout's root are
        // the same view.
        this(null, root, (GlassDialogCardView) bindings[5], (GlassDialogCardView) bindings[3], (GlassDialogCardView) bindings[0], (TextView) bindings[6]);
        ((GlassDialogCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
