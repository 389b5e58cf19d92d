/*
 * Builds PlayerControlsBinding4 from an inflated player layout. mapBindings fills 21 slots, 20 by
 * view id and slot 0 from the root's binding tag. The private constructor casts those slots into
 * the base class's seventeen view parameters, then clears the root layout's tag, links the root to
 * this binding and marks itself dirty. It binds no variables, so executeBindings() just clears the
 * flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;

public class PlayerFullBinding2 extends PlayerControlsBinding4 {

    // ---------- Static view cache ----------
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each raw resource id maps to the slot the constructor below casts. Changing an entry's
        // slot moves a different view into that control field.
        sViewsWithIds.put(2131429188, 1);
        sViewsWithIds.put(2131427852, 2);
        sViewsWithIds.put(2131427844, 3);
        sViewsWithIds.put(2131429161, 4);
        sViewsWithIds.put(2131428661, 5);
        sViewsWithIds.put(2131428018, 6);
        sViewsWithIds.put(2131428020, 7);
        sViewsWithIds.put(2131427995, 8);
        sViewsWithIds.put(2131427588, 9);
        sViewsWithIds.put(2131427709, 10);
        sViewsWithIds.put(2131428023, 11);
        sViewsWithIds.put(2131427707, 12);
        sViewsWithIds.put(2131427999, 13);
        sViewsWithIds.put(2131427698, 14);
        sViewsWithIds.put(2131427726, 15);
        sViewsWithIds.put(2131427629, 16);
        sViewsWithIds.put(2131427669, 17);
        sViewsWithIds.put(2131428223, 18);
        sViewsWithIds.put(2131428224, 19);
        sViewsWithIds.put(2131428209, 20);
    }
    // ---------- END STATIC CACHE ----------

    // ---------- Dirty flags ----------
    public long dirtyFlags = -1L;

    // ---------- Generated views ----------
    public PlayerFullBinding2(@Nullable View root) {
        // 21 slots: slot 0 for the root plus the 20 id entries above.
        this(root, mapBindings(null, root, 21, null, sViewsWithIds));
    }

    private PlayerFullBinding2(View root, Object[] bindings) {
        // Example of the mapping: slot 16 becomes shuffleButton, which the base class also exposes
        // as fav. Slot 13 becomes muteButton and so also btnPlay. Slot 1 becomes the SurfaceView.
        super(
            null,
            root,

            (ImageView) bindings[16],
            (ImageView) bindings[17],
            (ImageView) bindings[14],
            (ImageView) bindings[12],
            (ImageView) bindings[10],

            (ImageView) bindings[15],
            (ConstraintLayout) bindings[2],
            (TextView) bindings[8],
            (ImageView) bindings[13],

            (TextView) bindings[6],
            (DefaultTimeBar) bindings[7],
            (ImageView) bindings[11],
            (ImageView) bindings[20],
            (ImageView) bindings[18],
            (ImageView) bindings[19],
            (TextView) bindings[4],

            (SurfaceView) bindings[1]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.setRootTag(root);
        // The -1 field initializer runs after super() returns and before these two calls.
        // invalidateAll() overwrites it with 0x1, so a freshly built binding reports pending
        // bindings until its first executeBindings().
        this.invalidateAll();
    }

    // region — Lifecycle
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // endregion

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
