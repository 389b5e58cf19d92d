/*
 * Binds a player controls layout that has no variables. The View constructor maps 19 slots from
 * the root using viewIds, hands the views to PlayerControlsBinding, clears the root's tag and
 * marks everything dirty. After that, the dirty flag only moves between 1 after invalidateAll()
 * and 0 after executeBindings(), and no view is ever updated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;

public final class PlayerControlsBinding2 extends PlayerControlsBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        viewIds = sparseIntArray = new SparseIntArray();
        // Each entry places one view resource ID in a slot from 1 to 18; slot 0 is the root.
        sparseIntArray.put(2131429188, 1);
        viewIds.put(2131427852, 2);
        viewIds.put(2131427844, 3);
        viewIds.put(2131429161, 4);
        viewIds.put(2131428661, 5);
        viewIds.put(2131428018, 6);
        viewIds.put(2131428020, 7);
        viewIds.put(2131427995, 8);
        viewIds.put(2131427588, 9);
        viewIds.put(2131427678, 10);
        viewIds.put(2131427999, 11);
        viewIds.put(2131428023, 12);
        viewIds.put(2131427707, 13);
        viewIds.put(2131427726, 14);
        viewIds.put(2131427669, 15);
        viewIds.put(2131428223, 16);
        viewIds.put(2131428224, 17);
        viewIds.put(2131428209, 18);
    }

    public PlayerControlsBinding2(View view) {
        // 19 covers slots 0 to 18.
        this(view, mapBindings(null, view, 19, null, viewIds));
    }

    private PlayerControlsBinding2(View view, Object[] bindings) {
        // Views are picked by slot number, so renumbering an entry in viewIds means changing the
        // matching index here.
        super((SurfaceView)bindings[1], view, (ImageView)bindings[15], (ImageView)bindings[13], (ImageView)bindings[14], (ImageView)bindings[11], (ImageView)bindings[12], (ImageView)bindings[18], (ImageView)bindings[16], (ImageView)bindings[17], (TextView)bindings[8], (TextView)bindings[6], (TextView)bindings[4], (ConstraintLayout)bindings[2], null, (DefaultTimeBar)bindings[7]);
        // All bits are set until the invalidateAll() below replaces the value with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Only clears the flag, so hasPendingBindings() turns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}
