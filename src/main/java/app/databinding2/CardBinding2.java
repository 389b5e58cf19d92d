/*
 * Holds a card binding whose layout has no variables and no observed fields, so its only state is
 * one dirty flag. invalidateAll() sets bit 0x1 and asks for a rebind, executeBindings() clears the
 * flag without touching any view, and hasPendingBindings() reports whether the flag is still set.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardBinding2 extends CardBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Stays 0 after construction because this constructor never calls invalidateAll(), so
     * hasPendingBindings() is false until the first invalidateAll().
     */
    public long dirtyFlags;

    static {
        // Gives three view ids the slots 1 to 3 in the array that mapBindings fills.
        viewsWithIds.put(2131428167, 1);
        viewsWithIds.put(2131429176, 2);
        viewsWithIds.put(2131429124, 3);
    }

    public CardBinding2(DataBindingComponent bindingComponent, View root, MaterialCardView cardView,
            ConstraintLayout contentLayout, TextView textView, ImageView imageView) {
        super(bindingComponent, root, cardView, contentLayout, textView, imageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int localFieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
