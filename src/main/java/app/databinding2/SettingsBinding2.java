/*
 * Concrete ConstraintBinding built from a settings content layout that the caller supplies. It
 * binds no data; its only state is mDirtyFlags, guarded by the instance lock. invalidateAll() sets
 * it to 0x1 before requestRebind(), and executeBindings() resets it to 0.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SettingsBinding2 extends ConstraintBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 and the constructor does not call invalidateAll(), so hasPendingBindings() is
     * false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Twenty-five ids map to slots 1 to 25 in order. Any mapBindings call using this table
        // needs an array of at least 26, with slot 0 left for the root.
        sparseIntArray.put(2131428370, 1);
        sViewsWithIds.put(2131427631, 2);
        sViewsWithIds.put(2131429141, 3);
        sViewsWithIds.put(2131427706, 4);
        sViewsWithIds.put(2131427684, 5);
        sViewsWithIds.put(2131427629, 6);
        sViewsWithIds.put(2131427719, 7);
        sViewsWithIds.put(2131427638, 8);
        sViewsWithIds.put(2131427726, 9);
        sViewsWithIds.put(2131427910, 10);
        sViewsWithIds.put(2131427731, 11);
        sViewsWithIds.put(2131427844, 12);
        sViewsWithIds.put(2131429161, 13);
        sViewsWithIds.put(2131428661, 14);
        sViewsWithIds.put(2131428018, 15);
        sViewsWithIds.put(2131428020, 16);
        sViewsWithIds.put(2131427995, 17);
        sViewsWithIds.put(2131427588, 18);
        sViewsWithIds.put(2131427678, 19);
        sViewsWithIds.put(2131427698, 20);
        sViewsWithIds.put(2131427709, 21);
        sViewsWithIds.put(2131427816, 22);
        sViewsWithIds.put(2131428015, 23);
        sViewsWithIds.put(2131428013, 24);
        sViewsWithIds.put(2131427669, 25);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public SettingsBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout settingsContent) {
        super(bindingComponent, root, settingsContent);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind() is called outside the lock, after the flag has been set to 0x1.
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value, returning true without storing anything.
        return true;
    }
}
