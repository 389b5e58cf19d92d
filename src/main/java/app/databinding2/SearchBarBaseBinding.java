package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.card.MaterialCardView;

/**
 * Argument order differs from field order: search icon, query field, clear icon, mic icon, card,
 * hint, title. CommonToolbarLayoutBinding observes an instance of this as its field 0.
 */
public abstract class SearchBarBaseBinding extends h_2 {
    public final EditText queryField;
    public final ImageView searchIcon;
    public final ImageView clearIcon;
    public final ImageView micIcon;
    public final MaterialCardView searchCard;
    public final TextView hintText;
    public final TextView titleText;

    public SearchBarBaseBinding(c_2 c_2Var, View view, ImageView imageView,
                                EditText editText,
                                ImageView imageView2,
                                ImageView imageView3,
                                MaterialCardView materialCardView,
                                TextView tvHint,
                                TextView tvTitle
    ) {
        super(0, view, c_2Var);

        this.searchIcon = imageView;
        this.queryField = editText;
        this.clearIcon = imageView2;
        this.micIcon = imageView3;
        this.searchCard = materialCardView;
        this.hintText = tvHint;
        this.titleText = tvTitle;
    }
}
