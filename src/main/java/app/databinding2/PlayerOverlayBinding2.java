/*
 * Binds a PlayerView and three ImageViews inside a ConstraintLayout, forwarded to
 * PlayerViewBinding, with no data variables. The View constructor maps five slots through
 * sViewsWithIds. The private constructor casts them into base order, clears the slot 0 tag,
 * registers the root and calls invalidateAll(). mDirtyFlags, under the instance lock, is then the
 * only state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;

public class PlayerOverlayBinding2 extends PlayerViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so an instance built with the six-argument constructor, which never calls
     * invalidateAll(), reports no pending bindings.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Four ids map to slots 1 to 4, and the size 5 given to mapBindings is the highest slot
        // plus one.
        sparseIntArray.put(2131428639, 1);
        sViewsWithIds.put(2131428223, 2);
        sViewsWithIds.put(2131428224, 3);
        sViewsWithIds.put(2131428209, 4);
    }
    public PlayerOverlayBinding2(DataBindingComponent bindingComponent, View root, ImageView buy, ImageView nodiv, ImageView rew, ConstraintLayout controlBtnRow, PlayerView player) {
        super(bindingComponent, root, buy, nodiv, rew, controlBtnRow, player);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        // Holding the lock gives an atomic read of the long flag against invalidateAll() and executeBindings().
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public PlayerOverlayBinding2(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private PlayerOverlayBinding2(View root, Object[] bindings) {
        // Slot 0 serves both as controlBtnRow and as the view whose tag is cleared next. buy,
        // nodiv and rew come from slots 4, 2 and 3, and the player from slot 1.
        this(null, root, (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (PlayerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
