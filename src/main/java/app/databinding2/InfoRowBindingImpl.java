/*
 * Concrete binding for the info row layout with no variables and no observed data. The view-only
 * constructor maps eight slots and passes six typed views to the abstract parent in the parameter
 * order it declares. It then clears the root's tag and marks the binding dirty. executeBindings
 * only resets the flags, so a rebind leaves every view as it was.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class InfoRowBindingImpl extends AbstractInfoRowBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * All bits are set at start. The constructor's invalidateAll lowers it to one until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(2131427536, 1);
        VIEW_IDS.put(2131427535, 2);
        VIEW_IDS.put(2131427979, 3);
        VIEW_IDS.put(2131427978, 4);
        VIEW_IDS.put(2131429206, 5);
        VIEW_IDS.put(2131429205, 6);
        VIEW_IDS.put(2131428148, 7);
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            // One bit suffices, since nothing else here ever sets a flag.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public InfoRowBindingImpl(final View root) {
        // Eight slots: the root layout at index zero plus the seven registered ids.
        this(root, mapBindings(null, root, 8, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private InfoRowBindingImpl(final View root, final Object[] bindings) {
        super(null,
              root,
              (TextView) bindings[2],
              (AppCompatImageView) bindings[1],
              (TextView) bindings[4],
              (AppCompatImageView) bindings[3],
              (TextView) bindings[6],
              (AppCompatImageView) bindings[5]);
      ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so this binding can be found from the view afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
