/*
 * Abstract holder for a dialog's card, title, message and two button views, with two getters that
 * return existing fields under other names. It observes no fields and binds nothing.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

public abstract class GlassDialogBaseBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
    }

    public final GlassDialogCardView cardView;
    public final TextView titleText;

    public final TextView messageText;
    public final TextView positiveButton;
    public final TextView negativeButton;

    public GlassDialogBaseBinding2(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,

        @NonNull GlassDialogCardView cardView,
        @NonNull TextView titleText,

        @NonNull TextView messageText,
        @NonNull TextView positiveButton,
        @NonNull TextView negativeButton
    ){
        // Zero observed local fields: ViewDataBinding has no field of this class to watch for
        // changes.
        super(bindingComponent, root, 0);

        this.cardView = cardView;
        this.titleText = titleText;

        this.messageText = messageText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    // The name the account details dialog gives this button.
    public TextView getCloseButton() {
        return negativeButton;
    }

    public TextView getServerText() {
        // Returns messageText itself, so text set through getServerText() appears in the dialog's
        // message view.
        return messageText;
    }
}
