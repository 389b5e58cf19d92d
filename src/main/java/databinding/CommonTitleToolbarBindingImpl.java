package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding2.CardItemBinding5;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds layout/common_title_toolbar: the joined CardItemBinding5 looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class CommonTitleToolbarBindingImpl extends CardItemBinding5 {
    public final MaterialCardView rootView;

    public CommonTitleToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView view1, ImageView view2, ImageView view3, ImageView view4, MaterialCardView view5,
            TextView view6) {
        super(root);
        this.rootView = view5;
    }
}
