/*
 * Binds a player layout by scanning the inflated root. mapBindings fills an eight-slot array in
 * which slot 0 is the root RelativeLayout and slots 1 to 7 come from the id table. Only slot 1
 * (the player view) and slot 2 (the progress bar) are kept. The rest of the class follows the
 * one-bit dirty scheme with no expressions.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.jalmera.masteriptv.refactor.player.controllers.CustomPlayerView;

public class PlayerBinding extends BasePlayerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseIntArray = sViewsWithIds = new SparseIntArray();
        sparseIntArray.put(2131428566, 1);
        sparseIntArray.put(2131428627, 2);
        sparseIntArray.put(2131428305, 3);
        sparseIntArray.put(2131428641, 4);
        sparseIntArray.put(2131428642, 5);
        sparseIntArray.put(2131427738, 6);
        sparseIntArray.put(2131429062, 7);
    }

    public PlayerBinding(final DataBindingComponent bindingComponent, final View view, final CustomPlayerView customPlayerView, final ProgressBar progressBar) {
        super(bindingComponent, view, customPlayerView, progressBar);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public PlayerBinding(View root) {
        // Eight slots cover index 0 for the root plus the seven ids in sViewsWithIds. A smaller
        // size would overflow when slot 7 is stored.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private PlayerBinding(View root, Object[] bindings) {
        this(null, root, (CustomPlayerView) bindings[1], (ProgressBar) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared on the line above, and setRootTag then attaches this
        // binding to the root view.
        setRootTag(root);
        // Construction ends with a rebind pending, so hasPendingBindings is true until
        // executeBindings first runs.
        invalidateAll();
    }
}
