/*
 * Builds a grid item binding from an inflated view. mapBindings fills an 11-slot array: slot 0 is
 * the tagged card root and slots 1 to 10 are placed through viewIds. The constructor hands four
 * layouts, four images and one text view to GridItemBinding. No variable or observed field exists,
 * so dirtyFlags only records that a first pass is due: invalidateAll() sets it, and
 * executeBindings() clears it without binding anything.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardGridItemBinding extends GridItemBinding {
    /**
     * Keys are view ids and values are array slots. mapBindings puts each view whose id is a key
     * into that slot, so the view with the first id listed lands in slot 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll() replaces it with 0x1 before any pass
     * runs.
     */
    public long dirtyFlags = -1L;

    public CardGridItemBinding(View view) {
        this(view, mapBindings(null, view, 11, null, viewIds));
    }

    private CardGridItemBinding(View view, Object[] objects) {
        super(null, view, (ConstraintLayout) objects[1], (ConstraintLayout) objects[5],
                (ConstraintLayout) objects[7], (ConstraintLayout) objects[9],
                (ImageView) objects[2], (ImageView) objects[6], (ImageView) objects[8],
                (ImageView) objects[10], (TextView) objects[4]);
        ((MaterialCardView) objects[0]).setTag(null);
        TextView titleView = (TextView) objects[3];
        setRootTag(view);
        // Runs after every field is assigned, so the scheduled pass sees a complete binding.
        // hasPendingBindings() stays true until that pass clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a pass that calls executeBindings(). The flag is already set under the lock,
        // so that pass and hasPendingBindings() both see it.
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
            dirtyFlags = 0x0L;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i2) {
        // Returning false tells ViewDataBinding that no observed field changed, so no rebind is
        // requested.
        return false;
    }

    static {
        viewIds.put(2131427623, 1);
        viewIds.put(2131428170, 2);
        viewIds.put(2131428952, 3);
        viewIds.put(2131427665, 5);
        viewIds.put(2131428199, 6);
        viewIds.put(2131427696, 7);
        viewIds.put(2131428217, 8);
        viewIds.put(2131427734, 9);
        viewIds.put(2131428263, 10);
        viewIds.put(2131429111, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
