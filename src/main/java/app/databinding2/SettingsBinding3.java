/*
 * Binding for a settings layout with no expressions. Its dirty flag only records whether a rebind
 * was requested, and executeBindings() just clears it. The constructor passes its arguments
 * straight to ViewBindingBase and maps no views itself.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.jalmera.masteriptv.R;

public final class SettingsBinding3 extends ViewBindingBase {

    public static final SparseIntArray viewsWithIds;

    /**
     * This starts at 0 and the constructor does not call invalidateAll(), so hasPendingBindings() reports false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        // Maps thirteen view ids to slots 1 to 13; slot 0 has no entry.
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.view1, 1);
        viewsWithIds.put(R.id.imageView11, 2);
        viewsWithIds.put(R.id.appUpdateTitle, 3);
        viewsWithIds.put(R.id.idCurrentVersion, 4);
        viewsWithIds.put(R.id.checkingProgress, 5);
        viewsWithIds.put(R.id.imageView19, 6);
        viewsWithIds.put(R.id.imageView20, 7);
        viewsWithIds.put(R.id.playerEngin, 8);
        viewsWithIds.put(R.id.imageView22, 9);
        viewsWithIds.put(R.id.imageView23, 10);
        viewsWithIds.put(R.id.textView33, 11);
        viewsWithIds.put(R.id.textView34, 12);
        viewsWithIds.put(R.id.idAppLanguage, 13);
    }

    public SettingsBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 and asks for a rebind; the next executeBindings() call clears it again.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing the value, so callers that check
        // the result see success for any id.
        return true;
    }
}
