package app.databinding2;

import android.view.View;
import android.widget.TextView;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Base that holds the dialog card with its title and message views. Each is final and assigned
 * once in the constructor.
 */
public abstract class GlassDialogBinding3 extends androidx.databinding.h_2 {

    public static final int viewIdMap;
    public final GlassDialogCardView dialogCard;
    public final TextView messageView;
    public final TextView titleView;

    static {
        // viewIdMap is a plain int fixed at 0 when the class loads.
        viewIdMap = 0;
    }

    public GlassDialogBinding3(androidx.databinding.c_2 bindingComponent, View root
        , GlassDialogCardView dialogCard
        , TextView messageView
        , TextView titleView
        ) {
        // Passes 0 as the first superclass argument.
        super(0, root, bindingComponent);
        this.dialogCard = dialogCard;
        this.messageView = messageView;
        this.titleView = titleView;
    }

}
