package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.GlassDialogBinding9;
import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Binds layout/dialog_select_dns_tv: the joined GlassDialogBinding9 looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class DialogSelectDnsTvBindingImpl extends GlassDialogBinding9 {
    public DialogSelectDnsTvBindingImpl(DataBindingComponent bindingComponent, View root,
            GlassDialogCardView view1, RecyclerView view2) {
        super(root);
    }
}
