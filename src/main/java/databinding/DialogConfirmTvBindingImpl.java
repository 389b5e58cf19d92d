package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding2.GlassDialogBinding2;
import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Binds layout/dialog_confirm_tv: the joined GlassDialogBinding2 looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class DialogConfirmTvBindingImpl extends GlassDialogBinding2 {
    public final GlassDialogCardView rootView;

    public DialogConfirmTvBindingImpl(DataBindingComponent bindingComponent, View root,
            GlassDialogCardView view1, GlassDialogCardView view2, GlassDialogCardView view3,
            TextView view4, TextView view5, TextView view6, TextView view7) {
        super(root);
        this.rootView = view3;
    }
}
