package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.card.MaterialCardView;
import com.jalmera.masteriptv.R;

/**
 * Binding for layout-sw600dp/item_saved_user_new: the same views as the plain layout's
 * {@link ItemSavedUserNewBindingImpl}, which the account lists cast to. It has no variables.
 */
public final class ItemSavedUserNewBindingSw600dpImpl extends ItemSavedUserNewBindingImpl {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_card, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.name_text, 3);
    }

    public ItemSavedUserNewBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, MaterialCardView avatarCard, ConstraintLayout rootLayout, TextView nameText, ImageView avatarImage) {
        super(bindingComponent, root, avatarCard, rootLayout, nameText, avatarImage);
    }
}
