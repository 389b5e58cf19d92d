/*
 * Passes a row's views on to PlaybackActionBinding and keeps one dirty bit of its own, with no
 * data to bind. invalidateAll() sets the bit and asks for a rebind, executeBindings() clears it,
 * and hasPendingBindings() reads it; all three lock on this object. The constructor never calls
 * invalidateAll(), so the flags start at 0.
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

public final class ChannelItemBinding3 extends PlaybackActionBinding {

    // ---------- Static view cache ----------
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps eight view ids to slots 1 to 8. This class never reads the table; its views arrive
        // already found, through the constructor.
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

    public ChannelItemBinding3(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,

        @NonNull androidx.constraintlayout.widget.ConstraintLayout actionClickLayout,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout detailsLayout,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout buttonsLayout,

        @NonNull ImageView playerMenu,
        @NonNull ImageView playerRewind,
        @NonNull ImageView playerFavorite,

        @NonNull TextView textTv
    ){
        // Forwards the seven views unchanged. It neither tags the root nor calls invalidateAll(),
        // so hasPendingBindings() stays false until something else invalidates the binding.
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
            // Assigns rather than ORs. Since 0x1 is the only bit used, the flags move 0 → 0x1 here
            // and back to 0 in executeBindings().
            dirtyFlags = 0x1L;
        }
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
            if (dirtyFlags != 0) {
                // True only between invalidateAll() and the next executeBindings().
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
