/*
 * Binds a player controls layout of image buttons, text views, a media3 DefaultTimeBar and a
 * SurfaceView, and binds no variables. The one-argument constructor has mapBindings collect 24
 * slots, with the root ConstraintLayout at 0 and the views found through VIEW_IDS at 1 to 23. It
 * then passes them to PlayerControlsBaseBinding in that class's parameter order. After that only a
 * single dirty flag is tracked.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;

public final class PlayerControlsBinding5 extends PlayerControlsBaseBinding {

    /**
     * Maps 23 view resource ids to slots 1 to 23 of the array that mapBindings returns.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131429188, 1);
        VIEW_IDS.put(2131427852, 2);
        VIEW_IDS.put(2131427631, 3);
        VIEW_IDS.put(2131429161, 4);
        VIEW_IDS.put(2131427719, 5);
        VIEW_IDS.put(2131427726, 6);
        VIEW_IDS.put(2131427629, 7);
        VIEW_IDS.put(2131427844, 8);
        VIEW_IDS.put(2131428661, 9);
        VIEW_IDS.put(2131428018, 10);
        VIEW_IDS.put(2131428020, 11);
        VIEW_IDS.put(2131427995, 12);
        VIEW_IDS.put(2131427588, 13);
        VIEW_IDS.put(2131427709, 14);
        VIEW_IDS.put(2131428023, 15);
        VIEW_IDS.put(2131427707, 16);
        VIEW_IDS.put(2131427999, 17);
        VIEW_IDS.put(2131427698, 18);
        VIEW_IDS.put(2131427669, 19);
        VIEW_IDS.put(2131428223, 20);
        VIEW_IDS.put(2131428224, 21);
        VIEW_IDS.put(2131428209, 22);
        VIEW_IDS.put(2131428590, 23);
    }

    public long mDirtyFlags = -1L;
    public PlayerControlsBinding5(View root) {
        // 24 is one slot for the root plus the 23 mapped views; no includes are declared, so null
        // is passed for them.
        this(root, mapBindings(null, root, 24, null, VIEW_IDS));
    }

    private PlayerControlsBinding5(View root, Object[] bindings) {
        // Casts pick slots in the superclass parameter order, not in slot order: the
        // ConstraintLayout comes from slot 2, the DefaultTimeBar from slot 11 and the SurfaceView,
        // passed last, from slot 1.
        super(null, root, (ImageView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[19], (ImageView) bindings[18], (ImageView) bindings[16], (ImageView) bindings[14], (ImageView) bindings[5], (ImageView) bindings[6], (ConstraintLayout) bindings[2], (TextView) bindings[12], (ImageView) bindings[17], (TextView) bindings[10], (DefaultTimeBar) bindings[11], (ImageView) bindings[15], (ImageView) bindings[22], (ImageView) bindings[20], (ImageView) bindings[21], (TextView) bindings[23], (TextView) bindings[4], (SurfaceView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
