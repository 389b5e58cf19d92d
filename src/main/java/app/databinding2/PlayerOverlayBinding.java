/*
 * Builds a PlayerBaseBinding around a player overlay. The constructor that takes only a root view
 * runs mapBindings over three slots and passes them through the public constructor. It then clears
 * the root layout's tag, tags the root and marks itself dirty. Built through the public
 * constructor alone, none of that tagging happens and dirtyFlags stays 0. It binds no data and
 * observes no fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;

import com.jalmera.masteriptv.R;

public class PlayerOverlayBinding extends PlayerBaseBinding {

    // ---------- Static view cache ----------
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two ids fill slots 1 and 2. Slot 0 is the root ConstraintLayout found from its tag, so
        // mapBindings is given a count of 3.
        sViewsWithIds.put(2131428639, 1);
        sViewsWithIds.put(R.id.previewImage, 2);
    }
    // ---------- END STATIC CACHE ----------

    // ---------- Dirty flags ----------
    public long dirtyFlags;

    public PlayerOverlayBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,

        @NonNull ConstraintLayout controlsLayout,
        @NonNull TextView titleText,

        @NonNull PlayerView playerView
    ){
        super(
            bindingComponent,
            root,

            controlsLayout,
            titleText,

            playerView
        );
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public PlayerOverlayBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private PlayerOverlayBinding(View root, Object[] bindings) {
        // Slot 0 goes in as controlsLayout, slot 2 as titleText and slot 1 as playerView, in the
        // public constructor's parameter order.
        this(null, root, (ConstraintLayout) bindings[0], (TextView) bindings[2], (PlayerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The last step, so requestRebind() is asked for only after every view and the root tag
        // are set.
        invalidateAll();
    }
}
