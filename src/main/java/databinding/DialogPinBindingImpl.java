package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding2.GlassInputDialogBinding;
import com.jalmera.masteriptv.ui.GlassDialogCardView;
import com.jalmera.masteriptv.ui.TvKeyboardEditText;

/**
 * Binds layout/dialog_pin: the joined GlassInputDialogBinding looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class DialogPinBindingImpl extends GlassInputDialogBinding {
    public final GlassDialogCardView rootView;

    public DialogPinBindingImpl(DataBindingComponent bindingComponent, View root,
            GlassDialogCardView view2, TvKeyboardEditText text, GlassDialogCardView view4,
            TextView view5, TextView view6, TextView view7, TextView view8) {
        super(root);
        this.rootView = view4;
    }
}
