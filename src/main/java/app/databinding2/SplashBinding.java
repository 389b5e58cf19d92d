/*
 * Binds a splash layout with no variables; its only state is a dirty flag that invalidateAll()
 * sets to 1 and executeBindings() clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

public final class SplashBinding extends BaseGridBinding {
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
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Two ids fill slots 1 and 2, with slot 0 left for the root.
        sparseIntArray.put(2131429168, 1);
        sparseIntArray.put(2131428711, 2);
    }

    /**
     * Takes its arguments as (int, View, Object) and hands them to the base as (Object, View,
     * int). It does not tag the root or call invalidateAll(), so dirtyFlags stays 0.
     */
    public SplashBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
