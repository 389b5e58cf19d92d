package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding2.SearchFullBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds layout-land-car/common_toolbar: the joined SearchFullBinding looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class CommonToolbarBindingLandCarImpl extends SearchFullBinding {
    public final MaterialCardView rootView;

    public CommonToolbarBindingLandCarImpl(DataBindingComponent bindingComponent, View root,
            ImageView view1, EditText text, ImageView view2, ImageView view3, MaterialCardView view4,
            TextView view5, TextView view6) {
        super(root);
        this.rootView = view4;
    }
}
