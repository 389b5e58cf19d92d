package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding2.SearchLayoutBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds layout-sw600dp/common_toolbar: the joined SearchLayoutBinding looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class CommonToolbarBindingSw600dpImpl extends SearchLayoutBinding {
    public final MaterialCardView rootView;

    public CommonToolbarBindingSw600dpImpl(DataBindingComponent bindingComponent, View root,
            ImageView view1, EditText text, ImageView view2, ImageView view3, MaterialCardView view4,
            TextView view5, TextView view6) {
        super(root);
        this.rootView = view4;
    }
}
