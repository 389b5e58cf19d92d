/*
 * Holds the avatar card, avatar image, name text and root of a saved-user item, and tracks only
 * whether a binding pass is owed. The constructor stores the views as given. invalidateAll sets
 * the dirty flag and requests a rebind, executeBindings clears it, and hasPendingBindings reads
 * it, under the instance lock. The class is not final: ItemSavedUserNewBindingLandCarImpl and
 * ItemSavedUserNewBindingSw600dpImpl extend it and reuse these fields and methods, passing their
 * views straight to this constructor.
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
 * Binding for item_saved_user_new. It has no variables: the flags only record that a pass is owed.
 */
public class ItemSavedUserNewBindingImpl extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 get ids, for the card, image and name; slot 0 has none.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_card, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.name_text, 3);
    }

    public final MaterialCardView avatarCard;
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    public final ImageView avatarImage;

    /**
     * Starts with every bit set, so hasPendingBindings stays true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public ItemSavedUserNewBindingImpl(DataBindingComponent bindingComponent, View root, MaterialCardView avatarCard, ConstraintLayout rootLayout, TextView nameText, ImageView avatarImage) {
        super(bindingComponent, root, 0);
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
        // Runs outside the lock, after the flag has been set to 1.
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
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The whole pass is clearing the flag; the subclasses inherit this unchanged.
            dirtyFlags = 0;
        }
    }

    /** {@link #avatarCard}, under the name the account list's adapter reads. */
    public MaterialCardView getCardContainer() {
        // Returns the card reference stored by the constructor, or null if the caller passed null.
        return avatarCard;
    }
}
