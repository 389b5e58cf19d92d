/*
 * Binds a grid of cards, icons and labels to the typed fields of BaseCardGridBinding, with no
 * variables or expressions to evaluate. The public constructor gathers the views into a 45-slot
 * array keyed by sViewsWithIds. The private one casts each slot, hands it to the superclass and
 * marks the binding dirty. mDirtyFlags is shared under the binding's own lock: invalidateAll sets
 * bit 0x1, hasPendingBindings reports any set bit, and executeBindings only clears it, so a rebind
 * changes no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmera.masteriptv.R;
import com.google.android.material.card.MaterialCardView;

public final class CardGridBinding extends BaseCardGridBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * the ids use slots 1 to 44.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_epg, 1);
        sViewsWithIds.put(R.id.card_info, 2);
        sViewsWithIds.put(R.id.card_resolution, 3);
        sViewsWithIds.put(R.id.cd_back_resolution_view, 4);
        sViewsWithIds.put(R.id.cd_expand_resolution_view, 5);
        sViewsWithIds.put(R.id.cd_next_resolution_view, 6);
        sViewsWithIds.put(R.id.cd_prev_resolution_view, 7);
        sViewsWithIds.put(R.id.channel_select_audio, 8);
        sViewsWithIds.put(R.id.audio_view, 9);
        sViewsWithIds.put(R.id.backward_icon, 10);
        sViewsWithIds.put(R.id.backward_progress_view, 11);
        sViewsWithIds.put(R.id.card_catchup, 12);
        sViewsWithIds.put(R.id.catchup_view, 13);
        sViewsWithIds.put(R.id.card_channel_list, 14);
        sViewsWithIds.put(R.id.cd_channel_list_view, 15);
        sViewsWithIds.put(R.id.card_kill_error, 16);
        sViewsWithIds.put(R.id.kill_error_view, 17);
        sViewsWithIds.put(R.id.card_key_event, 18);
        sViewsWithIds.put(R.id.cd_key_event_view, 19);
        sViewsWithIds.put(R.id.card_last_channel, 20);
        sViewsWithIds.put(R.id.last_channel_view, 21);
        sViewsWithIds.put(R.id.card_live_list, 22);
        sViewsWithIds.put(R.id.live_list_view, 23);
        sViewsWithIds.put(R.id.card_menu, 24);
        sViewsWithIds.put(R.id.menu_view, 25);
        sViewsWithIds.put(R.id.card_multi_app, 26);
        sViewsWithIds.put(R.id.multi_app_view, 27);
        sViewsWithIds.put(R.id.card_muti_screen, 28);
        sViewsWithIds.put(R.id.multi_screen_view, 29);
        sViewsWithIds.put(R.id.card_next, 30);
        sViewsWithIds.put(R.id.next_view, 31);
        sViewsWithIds.put(R.id.card_pip, 32);
        sViewsWithIds.put(R.id.pip_view, 33);
        sViewsWithIds.put(R.id.card_playlist, 34);
        sViewsWithIds.put(R.id.playlist_view, 35);
        sViewsWithIds.put(R.id.card_prev, 36);
        sViewsWithIds.put(R.id.prev_view, 37);
        sViewsWithIds.put(R.id.card_quality, 38);
        sViewsWithIds.put(R.id.quality_view, 39);
        sViewsWithIds.put(R.id.card_refresh, 40);
        sViewsWithIds.put(R.id.refresh_view, 41);
        sViewsWithIds.put(R.id.card_resize, 42);
        sViewsWithIds.put(R.id.resize_view, 43);
        sViewsWithIds.put(R.id.container, 44);
    }

    public CardGridBinding(View root) {
        // 45 is one root slot plus the 44 id slots. The null arguments mean no binding component
        // and no included layouts.
        this(root, mapBindings(null, root, 45, null, sViewsWithIds));
    }

    /**
     * Each cast must match the view type in the layout, or construction fails with
     * ClassCastException. The argument order must match the superclass constructor's parameter
     * order.
     */
    private CardGridBinding(View root, Object[] bindings) {
        super(null, root
              ,(MaterialCardView) bindings[20]
            ,(MaterialCardView) bindings[28]
            ,(MaterialCardView) bindings[24]
            ,(MaterialCardView) bindings[32]
            ,(MaterialCardView) bindings[40]
            ,(MaterialCardView) bindings[16]
            ,(MaterialCardView) bindings[36]
            ,(MaterialCardView) bindings[12]
            ,(MaterialCardView) bindings[1]
            ,(ImageView) bindings[4]
            ,(ImageView) bindings[8]
            ,(MaterialCardView) bindings[15]
            ,(ImageView) bindings[10]
            ,(ImageView) bindings[21]
            ,(MaterialCardView) bindings[31]
            ,(ImageView) bindings[29]
            ,(ImageView) bindings[3]
            ,(MaterialCardView) bindings[27]
            ,(ImageView) bindings[25]
            ,(MaterialCardView) bindings[35]
            ,(ImageView) bindings[33]
            ,(MaterialCardView) bindings[43]
            ,(ImageView) bindings[41]
            ,(MaterialCardView) bindings[19]
            ,(ImageView) bindings[17]
            ,(MaterialCardView) bindings[39]
            ,(ImageView) bindings[37]
            ,(ImageView) bindings[13]
            ,(MaterialCardView) bindings[23]
            ,(ConstraintLayout) bindings[0]
            ,(TextView) bindings[44]
            ,(TextView) bindings[9]
            ,(TextView) bindings[11]
            ,(TextView) bindings[5]
            ,(TextView) bindings[6]
            ,(View) bindings[7]

        );
        // Clears the plain tag the layout put on the root view. setRootTag then records this
        // binding on that view so it can be looked up from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, so the all-ones start value becomes exactly
                // 0x1.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change report never marks anything dirty or
        // asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run as soon as super(...) returns, so this all-ones value lasts only
     * until the constructor body calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set while storing nothing, for any value including null.
        return true;
    }
}
