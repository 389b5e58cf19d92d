package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.databinding2.GlassDialogFullBinding;
import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Binds layout/dialog_sort_mobile: the joined GlassDialogFullBinding looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class DialogSortMobileBindingImpl extends GlassDialogFullBinding {
    public final ConstraintLayout rootView;

    public DialogSortMobileBindingImpl(DataBindingComponent bindingComponent, View root,
            GlassDialogCardView view3, GlassDialogCardView view4, GlassDialogCardView view5,
            GlassDialogCardView view6, ConstraintLayout layout) {
        super(root);
        this.rootView = layout;
    }
}
