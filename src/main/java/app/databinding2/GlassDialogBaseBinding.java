/*
 * Holds the views of a dialog card as public final fields: the card, its layout, a title, a
 * message and positive and negative buttons. It has no expressions of its own. Three getters
 * expose the message and the two buttons under other names.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

public abstract class GlassDialogBaseBinding extends ViewDataBinding {

    public static final int sViewsWithIds;
    static {
        sViewsWithIds = 0;
    }
    public final TextView titleText;
    public final TextView messageText;
    public final TextView positiveButton;
    public final ConstraintLayout dialogLayout;
    public final TextView negativeButton;
    public final GlassDialogCardView dialogCard;

    /**
     * The card comes first and the negative button last. Each parameter is stored in the field of
     * the matching role.
     */
    public GlassDialogBaseBinding(DataBindingComponent _bindingComponent, View _root
        , GlassDialogCardView dialogCardGlass, ConstraintLayout dialogLayout, TextView dialogTitle, TextView dialogMessage, TextView dialogButtonPositive
        , TextView dialogButtonNegative) {
        super(_bindingComponent, _root, 0);
        this.dialogCard = dialogCardGlass;
        this.dialogLayout = dialogLayout;
        this.titleText = dialogTitle;
        this.messageText = dialogMessage;
        this.positiveButton = dialogButtonPositive;
        this.negativeButton = dialogButtonNegative;
    }

    // The names the saved-account dialog gives these views.
    public TextView getCloseButton() {
        // Returns the same view as the field, so text or listeners set through either name act on
        // one button.
        return negativeButton;
    }

    public TextView getOkButton() {
        return positiveButton;
    }

    public TextView getServerText() {
        return messageText;
    }
}
