package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The header of a TV category screen: back and search buttons, the search field, the logo and
 * tinted icon on the search card, the empty-list message and the item count.
 */
public abstract class TvCategoryHeaderBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView ivSearch;
    public final EditText edSearch;
    public final TextView text;
    public final TextView tvItemCount;
    public final ImageView imageIcon;
    public final MaterialCardView cardSearch;
    public final ImageView imageLogo;

    public TvCategoryHeaderBinding(DataBindingComponent component, View root, int localFieldCount,
                                   ImageView ivBack, ImageView ivSearch, EditText edSearch, TextView text,
                                   TextView tvItemCount, ImageView imageIcon, MaterialCardView cardSearch,
                                   ImageView imageLogo) {
        super(component, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.edSearch = edSearch;
        this.text = text;
        this.tvItemCount = tvItemCount;
        this.imageIcon = imageIcon;
        this.cardSearch = cardSearch;
        this.imageLogo = imageLogo;
    }
}
