/*
 * Keeps a single dirty bit, guarded by this object's monitor, over a set of views it binds no data
 * to. invalidateAll() writes the bit and schedules a rebind. executeBindings() clears it without
 * touching any view, and hasPendingBindings() reads it. onFieldChange reports no change for any
 * field.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmera.masteriptv.R;

/**
 * Row binding that forwards the views it is given to PlaybackActionBinding. Its flags are 0 until
 * invalidateAll() runs.
 */
public final class ChannelRowBinding extends PlaybackActionBinding {

    // ---------- Static view cache ----------
    public static final SparseIntArray sViewsWithIds;
    static {
        // The same eight id-to-slot entries as ChannelItemBinding3. Nothing in this class reads
        // them, because the constructor receives the views ready-made.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_click_layout, 1);
        sViewsWithIds.put(R.id.player_menu, 2);
        sViewsWithIds.put(R.id.text_tv, 3);
        sViewsWithIds.put(R.id.subtitle_tv, 4);
        sViewsWithIds.put(R.id.details_layout, 5);
        sViewsWithIds.put(R.id.player_rewind, 6);
        sViewsWithIds.put(R.id.buttons_layout, 7);
        sViewsWithIds.put(R.id.player_favorite, 8);
    }
    // ---------- END STATIC CACHE ----------

    // ---------- Dirty flags ----------
    public long dirtyFlags;

    public ChannelRowBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,

        @NonNull ConstraintLayout actionClickLayout,
        @NonNull ConstraintLayout detailsLayout,
        @NonNull ConstraintLayout buttonsLayout,

        @NonNull ImageView playerMenu,
        @NonNull ImageView playerRewind,
        @NonNull ImageView playerFavorite,

        @NonNull TextView textTv
    ){
        // The views pass straight through; this constructor neither tags the root nor marks the
        // binding dirty.
        super(
            bindingComponent,
            root,

            actionClickLayout,
            detailsLayout,
            buttonsLayout,

            playerMenu,
            playerRewind,
            playerFavorite,

            textTv
        );
    }

    // region — Lifecycle
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The write is under the lock that hasPendingBindings() also takes, so a reader on
            // another thread sees either 0 or 0x1 and never a half-written long.
            dirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the rebind request runs without this monitor
        // held.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // endregion

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll() until the next executeBindings().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
