/*
 * Builds the player-controls binding from either caller-supplied views or an inflated root, where
 * mapBindings fills 5 slots. Slot 0 is the root controls layout, slot 1 the PlayerView, and slots
 * 4, 2 and 3 the three icons. The flags only track a pending first pass; executeBindings() clears
 * them without touching a view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;

public class PlayerControlsBinding7 extends PlayerControlsBaseBinding3 {
    /**
     * Values 1 to 4 are array slots; slot 0 is the tagged root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public PlayerControlsBinding7(DataBindingComponent c_2Var, View view,
                                  ImageView imageView,
                                  ImageView imageView2,
                                  ImageView imageView3,
                                  ConstraintLayout constraintLayout,
                                  PlayerView playerView) {
        super(c_2Var, view, imageView, imageView2, imageView3, constraintLayout, playerView);
    }

    static {
        viewIds.put(2131428639, 1);
        viewIds.put(2131428223, 2);
        viewIds.put(2131428224, 3);
        viewIds.put(2131428209, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Its constructor never calls this, so dirtyFlags stays 0 and hasPendingBindings() stays false until
            // invalidateAll() runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no value is bound to any control.
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int j) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public PlayerControlsBinding7(View root) {
        // Passing null for the included layouts means no nested bindings are created.
        this(root, mapBindings(null, root, 5, null, viewIds));
    }

    private PlayerControlsBinding7(View root, Object[] bindings) {
        // Slot 4 becomes playButton, slot 2 pauseButton and slot 3 forwardButton, and the base's
        // alias fields follow the same order.
        this(null, root, (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (PlayerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This root-based path ends with invalidateAll(), so it starts with dirtyFlags at 1 and
        // hasPendingBindings() true until the first pass.
        invalidateAll();
    }
}
