/*
 * Holds a dialog card and its title and message text views as final fields, set once by the
 * constructor, for subclasses to bind.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

public abstract class GlassDialogBinding3 extends ViewDataBinding {

    public static final int viewIdMap;
    public final GlassDialogCardView dialogCard;
    public final TextView messageView;
    public final TextView titleView;

    static {
        viewIdMap = 0;
    }

    public GlassDialogBinding3(DataBindingComponent bindingComponent, View root
        , GlassDialogCardView dialogCard
        , TextView messageView
        , TextView titleView
        ) {
        // Zero local fields, so this class registers no observable values of its own.
        super(bindingComponent, root, 0);
        this.dialogCard = dialogCard;
        this.messageView = messageView;
        this.titleView = titleView;
    }

}
