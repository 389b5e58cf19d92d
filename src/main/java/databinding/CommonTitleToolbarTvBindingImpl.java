package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.databinding2.ThumbnailBinding;

/**
 * Binds layout/common_title_toolbar_tv: the joined ThumbnailBinding looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class CommonTitleToolbarTvBindingImpl extends ThumbnailBinding {
    public final ConstraintLayout rootView;

    public CommonTitleToolbarTvBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout layout) {
        super(root);
        this.rootView = layout;
    }
}
