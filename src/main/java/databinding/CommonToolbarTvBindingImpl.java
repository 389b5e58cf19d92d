/*
 * Builds the common_toolbar_tv binding from its root ConstraintLayout. mapBindings fills eight
 * slots, of which only slot 0 reaches the ConstraintBinding constructor; the root's tag is then
 * cleared, the binding is stored on the root and a pass is queued. mDirtyFlags, guarded by the
 * object's lock, is set by invalidateAll, read by hasPendingBindings and reset by executeBindings,
 * which writes no view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.databinding2.ConstraintBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for common_toolbar_tv. No bound variables: the flags only record that one pass
 * is owed.
 */
public final class CommonToolbarTvBindingImpl extends ConstraintBinding {

    /**
     * Static, so it is filled once per class load and used by every constructor call.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Changes from -1 to 1 in the constructor's invalidateAll and to 0 after the first pass.
     */
    public long mDirtyFlags = -1L;

    // The root view, whose tag the mapper clears.
    public final ConstraintLayout rootView;

    static {
        // Slots 1 to 7. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.common_toolbar_tv_text1, 1);
        sViewsWithIds.put(R.id.common_toolbar_tv_edit2, 2);
        sViewsWithIds.put(R.id.common_toolbar_tv_image3, 3);
        sViewsWithIds.put(R.id.common_toolbar_tv_image4, 4);
        sViewsWithIds.put(R.id.common_toolbar_tv_image5, 5);
        sViewsWithIds.put(R.id.common_toolbar_tv_image6, 6);
        sViewsWithIds.put(R.id.common_toolbar_tv_image7, 7);
    }

    public CommonToolbarTvBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootView) {
        super(bindingComponent, root, rootView);
        this.rootView = rootView;
    }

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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public CommonToolbarTvBindingImpl(View root) {
        // Eight slots: 0 for the root and 1 to 7 for the ids registered above.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private CommonToolbarTvBindingImpl(View root, Object[] bindings) {
        // Only the root slot is handed on; the cast throws ClassCastException if the layout's root
        // is not a ConstraintLayout.
        this(null, root, (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
