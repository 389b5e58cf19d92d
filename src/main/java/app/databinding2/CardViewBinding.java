package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.jalmera.masteriptv.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Forwards views it is given to CardRowBinding and applies no values of its own. Its flags start
 * at 0, so hasPendingBindings() reports false until invalidateAll() runs.
 */
public final class CardViewBinding extends CardRowBinding {

    // ---------- Static view cache ----------
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot number, 1 to 4. Keys must stay distinct, because a repeated
        // id overwrites its earlier slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonsLayout, 1);
        sViewsWithIds.put(2131428386, 2);
        sViewsWithIds.put(R.id.label_text, 3);
        sViewsWithIds.put(R.id.value_text, 4);
    }
    // ---------- END STATIC CACHE ----------

    // ---------- Dirty flags ----------
    public long dirtyFlags;

    public CardViewBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,

        @NonNull MaterialCardView cardView,
        @NonNull androidx.appcompat.widget.AppCompatImageView iconStart,
        @NonNull LinearLayout buttonsLayout,

        @NonNull TextView labelText,
        @NonNull TextView valueText
    ){
        super(
            bindingComponent,
            root,

            cardView,
            iconStart,
            buttonsLayout,

            labelText,
            valueText
        );
    }

    // region — Lifecycle
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are dropped and only 0x2 remains.
            dirtyFlags = 0x2L;
        }
        // Runs after the lock is released, so requestRebind() is never called while this monitor is held.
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
            // This binding sets no view values, so clearing the flags is the whole update.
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
}
