/*
 * Binds a glass-style dialog card layout whose views are found by mapBindings and handed to
 * AbstractGlassDialogBinding. The public constructor scans the root for seven slots, and the
 * private one casts them into the base class's parameters. It then marks the binding dirty so that
 * a first pass runs. The binding holds no variables, so each pass only clears its single dirty
 * bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.ui.GlassDialogCardView;

public class GlassDialogBinding2 extends AbstractGlassDialogBinding {

    /**
     * Slots 1 to 6 for the dialog's child views; slot 0 holds the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero until the private constructor calls invalidateAll(), which sets bit 1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_image, 1);
        sViewsWithIds.put(R.id.title_textview, 2);
        sViewsWithIds.put(R.id.secondary_text, 3);
        sViewsWithIds.put(R.id.tertiary_text, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.forth_text, 6);
    }

    public GlassDialogBinding2(DataBindingComponent bindingComponent, View view, GlassDialogCardView card, GlassDialogCardView dialogFilter, GlassDialogCardView dialogRemark, TextView progressBar, TextView secondaryText, TextView bgImage, TextView icon) {
        super(bindingComponent, view, card, dialogFilter, dialogRemark, progressBar, secondaryText, bgImage, icon);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object model, int localId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public GlassDialogBinding2(View root) {
        // Seven slots cover the root at 0 plus the six ids in sViewsWithIds.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private GlassDialogBinding2(View root, Object[] bindings) {
        // Slots reach the base class out of table order: card takes slot 5 (R.id.container),
        // dialogFilter takes slot 3, and dialogRemark takes slot 0, the root. The TextView
        // parameters take slots 2, 1, 6 and 4 in that order.
        this(null, root, (GlassDialogCardView) bindings[5], (GlassDialogCardView) bindings[3], (GlassDialogCardView) bindings[0], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[4]);
        ((GlassDialogCardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind happens without any outside call.
        invalidateAll();
    }
}
