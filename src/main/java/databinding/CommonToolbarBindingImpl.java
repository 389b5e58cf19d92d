package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding2.SearchBarBinding2;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds layout/common_toolbar: the joined SearchBarBinding2 looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class CommonToolbarBindingImpl extends SearchBarBinding2 {
    public static final SparseIntArray sViewsWithIds = SearchBarBinding2.viewIds;
    // Set by the mapper as generated code does; the joined class keeps its own flags.
    public long mDirtyFlags;
    public final MaterialCardView rootView;

    public CommonToolbarBindingImpl(DataBindingComponent bindingComponent, View root, ImageView view1,
            EditText text, ImageView view2, ImageView view3, MaterialCardView view4, TextView view5,
            TextView view6) {
        super(root);
        this.rootView = view4;
    }
}
