package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;

import com.jalmera.masteriptv.R;

/**
 * Row binding that forwards the views it is given to PlaybackActionBinding. Its flags are 0 until
 * A() runs.
 */
public final class ChannelRowBinding extends PlaybackActionBinding {

    // ---------- Static view cache ----------
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8, one per id. A repeated id would replace its earlier slot.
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
        @Nullable c_2 bindingComponent,
        @NonNull View root,

        @NonNull ConstraintLayout actionClickLayout,
        @NonNull ConstraintLayout detailsLayout,
        @NonNull ConstraintLayout buttonsLayout,

        @NonNull ImageView playerMenu,
        @NonNull ImageView playerRewind,
        @NonNull ImageView playerFavorite,

        @NonNull TextView textTv
    ){
        // Same-typed arguments are passed by position. Swapping two layouts or two image buttons
        // compiles but binds the wrong view.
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
    public final void A() {
        synchronized (this) {
            // Sets 0x1 and drops any other bits.
            dirtyFlags = 0x1L;
        }
        F();
    }

    @Override
    public final boolean D(int localFieldId, int fieldId, Object object) {
        return false;
    }
    // endregion

    @Override
    public final void v() {
        synchronized (this) {
            // There are no bound values, so resetting the flags is all the update does.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean y() {
        synchronized(this) {
            // Stays true from A() until the next v().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
