/*
 * Binds a profile layout that has no variables. The View constructor maps a 13-slot array from the
 * id table, casts eleven of the slots into the superclass's text, icon and row fields, clears
 * footerRow's tag and attaches the binding to the root. After that only a dirty flag changes:
 * invalidateAll() sets 0x1 and executeBindings() clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ProfileBinding extends InfoRowBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 sets every bit until the constructor's invalidateAll() replaces it with 0x1; either way
     * hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(2131428244, 1);
        viewsWithIds.put(2131429161, 2);
        viewsWithIds.put(2131427675, 3);
        viewsWithIds.put(2131428198, 4);
        viewsWithIds.put(2131429108, 5);
        viewsWithIds.put(2131427639, 6);
        viewsWithIds.put(2131428176, 7);
        viewsWithIds.put(2131429071, 8);
        viewsWithIds.put(2131427656, 9);
        viewsWithIds.put(2131428195, 10);
        viewsWithIds.put(2131429037, 11);
        viewsWithIds.put(2131427635, 12);
    }

    public ProfileBinding(android.view.View root) {
        this(root, mapBindings(null, root, 13, null, viewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private ProfileBinding(View root, Object[] views) {
        // Slot 0, the root, is a LinearLayout passed as the ninth view argument; the other
        // arguments follow the superclass's parameter order, not slot order, and a mistyped slot
        // throws ClassCastException.
        super(null, root, (TextView) views[12], (LinearLayout) views[6], (LinearLayout) views[9],
                (LinearLayout) views[3], (ImageView) views[7], (ImageView) views[10], (ImageView) views[4],
                (ImageView) views[1], (LinearLayout) views[0], (TextView) views[5], (TextView) views[2]);

        footerRow.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int localFieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
