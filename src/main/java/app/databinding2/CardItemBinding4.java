/*
 * Concrete card item binding that behaves like CardItemAltBinding: no variables and no observed
 * fields, only one dirty flag that invalidateAll() sets and executeBindings() clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding4 extends CardBinding {

    /**
     * Resource-id-to-slot table for mapBindings, covering slots 1 to 3; the constructor takes its
     * views as arguments rather than through this table.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131428167, 1);
        VIEW_IDS.put(2131429176, 2);
        VIEW_IDS.put(2131429124, 3);
    }

    /**
     * Only 0 and 1 occur. It is 1 after invalidateAll() and 0 after executeBindings(), and it
     * starts at 0 because nothing invalidates during construction.
     */
    public long mDirtyFlags;
    public CardItemBinding4(DataBindingComponent bindingComponent, View root, MaterialCardView cardView, ConstraintLayout layout, TextView textView, ImageView imageView) {
        super(bindingComponent, root, cardView, layout, textView, imageView);

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // requestRebind() schedules executePendingBindings(), which calls executeBindings() and so
        // resets the flag.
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
