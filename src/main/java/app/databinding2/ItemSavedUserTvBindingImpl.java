/*
 * Holds a focus view, avatar card, avatar image, name text and root for a saved-user item, and
 * tracks only whether a binding pass is owed. The constructor stores the five views as given.
 * invalidateAll sets the dirty flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock. Two getters expose the card and the
 * focus view under other names.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.jalmera.masteriptv.R;

/**
 * Binding for item_saved_user_tv. It has no variables: the flags only record that a pass is owed.
 */
public final class ItemSavedUserTvBindingImpl extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 4, with the focus view first; slot 0 has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.focus_view, 1);
        sViewsWithIds.put(R.id.avatar_card, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.name_text, 4);
    }

    public final View focusView;
    public final MaterialCardView avatarCard;
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    public final ImageView avatarImage;

    /**
     * Every bit is set at first, so a new binding reports pending work until executeBindings
     * zeroes it.
     */
    public long dirtyFlags = -1L;

    public ItemSavedUserTvBindingImpl(DataBindingComponent bindingComponent, View root, View focusView, MaterialCardView avatarCard, ConstraintLayout rootLayout, TextView nameText, ImageView avatarImage) {
        super(bindingComponent, root, 0);
        this.focusView = focusView;
        this.avatarCard = avatarCard;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released, with the flag already 1.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id counts as handled, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; view contents stay as the adapter sets them.
            dirtyFlags = 0;
        }
    }

    /** {@link #avatarCard}, under the name the account list's adapter reads. */
    public MaterialCardView getCard() {
        // The same object as avatarCard, or null if the constructor got null.
        return avatarCard;
    }

    /** {@link #focusView}, under the name the account list's adapter reads. */
    public View getFocusOverlay() {
        // The same object as focusView, or null if the constructor got null.
        return focusView;
    }
}
