/*
 * Concrete PlaybackActionBinding that takes its seven views ready-made from the caller and
 * forwards them to the base unchanged. mDirtyFlags, guarded by the instance lock, is the only
 * state: invalidateAll() raises it to 0x1 before requestRebind(), and executeBindings() resets it
 * to 0.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds no variables; executeBindings() clears the flag without updating any view.
 */
public final class ChannelCardBinding extends PlaybackActionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Has no initializer and the constructor never calls invalidateAll(), so the flag is 0 after
     * construction. hasPendingBindings() stays false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps eight ids to slots 1 to 8, so any mapBindings call using this table needs an array
        // of at least nine, with slot 0 for the root.
        sparseIntArray.put(2131427623, 1);
        sViewsWithIds.put(2131428170, 2);
        sViewsWithIds.put(2131428952, 3);
        sViewsWithIds.put(2131429111, 4);
        sViewsWithIds.put(2131427665, 5);
        sViewsWithIds.put(2131428199, 6);
        sViewsWithIds.put(2131427696, 7);
        sViewsWithIds.put(2131428217, 8);
    }
    public ChannelCardBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout card, ConstraintLayout channelBottom, ConstraintLayout channelMid, ImageView channelEpgBtn, ImageView channelFavBtn, ImageView channelLogo, TextView channelSub) {
        super(bindingComponent, root, card, channelBottom, channelMid, channelEpgBtn, channelFavBtn, channelLogo, channelSub);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and value while storing nothing.
        return true;
    }
}
