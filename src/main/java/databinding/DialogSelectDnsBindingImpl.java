package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.GlassDialogBinding8;
import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Binds layout/dialog_select_dns: the joined GlassDialogBinding8 looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class DialogSelectDnsBindingImpl extends GlassDialogBinding8 {
    // Set by the mapper as generated code does; the joined class keeps its own flags.
    public long mDirtyFlags;

    public DialogSelectDnsBindingImpl(DataBindingComponent bindingComponent, View root,
            GlassDialogCardView view1, RecyclerView view2) {
        super(root);
    }
}
