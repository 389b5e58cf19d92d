/*
 * Concrete binding for the player detail layout. It fills the base class's image, layout, list,
 * text and surface fields from a 29-slot map of the inflated tree. It declares no variables and
 * observes nothing. Its only flag is the full-rebind bit, which a pass clears without writing any
 * view. The constructor marks the binding dirty, so hasPendingBindings() is true until the first
 * pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class PlayerControlsBinding3 extends ElviTorBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Twenty-eight views found by id fill slots 1 to 28; slot 0 is the tagged root.
        sViewsWithIds.put(2131429188, 1);
        sViewsWithIds.put(2131427852, 2);
        sViewsWithIds.put(2131427631, 3);
        sViewsWithIds.put(2131429161, 4);
        sViewsWithIds.put(2131427638, 5);
        sViewsWithIds.put(2131427726, 6);
        sViewsWithIds.put(2131427676, 7);
        sViewsWithIds.put(2131427731, 8);
        sViewsWithIds.put(2131428321, 9);
        sViewsWithIds.put(2131429089, 10);
        sViewsWithIds.put(2131429164, 11);
        sViewsWithIds.put(2131428819, 12);
        sViewsWithIds.put(2131428996, 13);
        sViewsWithIds.put(2131428998, 14);
        sViewsWithIds.put(2131427844, 15);
        sViewsWithIds.put(2131428661, 16);
        sViewsWithIds.put(2131428018, 17);
        sViewsWithIds.put(2131428020, 18);
        sViewsWithIds.put(2131427995, 19);
        sViewsWithIds.put(2131429110, 20);
        sViewsWithIds.put(2131427588, 21);
        sViewsWithIds.put(2131427678, 22);
        sViewsWithIds.put(2131427816, 23);
        sViewsWithIds.put(2131427707, 24);
        sViewsWithIds.put(2131427669, 25);
        sViewsWithIds.put(2131428374, 26);
        sViewsWithIds.put(2131429109, 27);
        sViewsWithIds.put(2131428710, 28);
    }

    public PlayerControlsBinding3(View root) {
        // 29 slots: the root plus the 28 views listed in sViewsWithIds.
        this(root, mapBindings(null, root, 29, null, sViewsWithIds));
    }

    private PlayerControlsBinding3(View root, Object[] bindings) {
        // Slots go in base order: backdrop 3, poster 25, logo 7, banner 24, thumbnail 6, content
        // layout 2, actions 26, episodes 28, title 27, subtitle 4 and surface 1. The other slots
        // are found but not stored.
        super(null, root
            , (ImageView) bindings[3], (ImageView) bindings[25]
            , (ImageView) bindings[7], (ImageView) bindings[24], (ImageView) bindings[6]
            , (ConstraintLayout) bindings[2], (LinearLayout) bindings[26], (RecyclerView) bindings[28]
            , (TextView) bindings[27], (TextView) bindings[4], (SurfaceView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        // No view is written. Clearing 0x1 is what makes hasPendingBindings() turn false.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // 0x1: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id is rejected.
        return false;
    }
}
