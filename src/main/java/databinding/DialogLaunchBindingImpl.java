package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding2.GlassDialogCardBinding;
import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Binds layout/dialog_launch: the joined GlassDialogCardBinding looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class DialogLaunchBindingImpl extends GlassDialogCardBinding {
    // Set by the mapper as generated code does; the joined class keeps its own flags.
    public long mDirtyFlags;
    public final GlassDialogCardView rootView;

    public DialogLaunchBindingImpl(DataBindingComponent bindingComponent, View root,
            GlassDialogCardView view3, TextView view4, TextView view6) {
        super(root);
        this.rootView = view3;
    }
}
