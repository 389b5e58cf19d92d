/*
 * Turns an inflated dialog_continue_watching_tv root into a binding on top of a parent class that
 * takes three cards. mapBindings fills five slots, and the private constructor passes slots 4, 3
 * and 0 in the parent's order. The root card's tag is then cleared, the binding is stored on the
 * root, and one rebind is requested. No variable or field is observed, so a pass only clears the
 * flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.databinding2.GlassDialogBaseBinding3;
import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Binding for dialog_continue_watching_tv. No bound variables: the flags only record that one pass
 * is owed.
 */
public final class DialogContinueWatchingTvBindingImpl extends GlassDialogBaseBinding3 {

    /**
     * Maps four ids to slots 1 to 4 for mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 at creation is non-zero, so a pass counts as owed before invalidateAll writes 1.
     * executeBindings writes 0.
     */
    public long mDirtyFlags = -1L;

    // The root view, whose tag the mapper clears.
    public final GlassDialogCardView rootView;

    static {
        // Slots 1 to 4. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.dialog_continue_watching_tv_text1, 1);
        sViewsWithIds.put(R.id.dialog_continue_watching_tv_text2, 2);
        sViewsWithIds.put(R.id.dialog_continue_watching_tv_card3, 3);
        sViewsWithIds.put(R.id.dialog_continue_watching_tv_card4, 4);
    }

    /**
     * The root card is held here as well as being passed to the parent.
     */
    public DialogContinueWatchingTvBindingImpl(DataBindingComponent bindingComponent, View root, GlassDialogCardView card4, GlassDialogCardView card3, GlassDialogCardView rootView) {
        super(bindingComponent, root, card4, card3, rootView);
        this.rootView = rootView;
    }

    /**
     * Sets the flag under the lock and then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero flag, including -1, means a pass is owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Refuses every id, because no variables exist on this layout.
     */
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

    public DialogContinueWatchingTvBindingImpl(View root) {
        // 5 = slot 0 for the root plus the four table ids.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private DialogContinueWatchingTvBindingImpl(View root, Object[] bindings) {
        // Slots 1 and 2 are not passed on. The order is card4, card3, then the root.
        this(null, root, (GlassDialogCardView) bindings[4], (GlassDialogCardView) bindings[3], (GlassDialogCardView) bindings[0]);
        ((GlassDialogCardView) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be fetched from the view.
        setRootTag(root);
        invalidateAll();
    }
}
