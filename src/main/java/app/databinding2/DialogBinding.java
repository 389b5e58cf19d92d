/*
 * Abstract holder for the seven views of a dialog layout, with no variables or binding logic of
 * its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmera.masteriptv.ui.GlassDialogCardView;
import com.jalmera.masteriptv.ui.TvKeyboardEditText;

public abstract class DialogBinding
extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final GlassDialogCardView buttonsCard;
    public final GlassDialogCardView dialogRoot;
    public final TvKeyboardEditText keyboardInput;
    public final TextView messageText;
    public final TextView negativeButton;
    public final TextView positiveButton;
    public final TextView titleText;

    /**
     * Parameter order differs from field order: the first card becomes dialogRoot, the edit text
     * keyboardInput and the second card buttonsCard, then the four text views go to title,
     * message, positive and negative in that order.
     */
    public DialogBinding(DataBindingComponent bindingComponent, View view, GlassDialogCardView glassDialogCardView, TvKeyboardEditText tvKeyboardEditText, GlassDialogCardView glassDialogCardView2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // No observable fields are tracked.
        super(bindingComponent, view, 0);
        this.dialogRoot = glassDialogCardView;
        this.keyboardInput = tvKeyboardEditText;
        this.buttonsCard = glassDialogCardView2;
        this.titleText = textView;
        this.messageText = textView2;
        this.positiveButton = textView3;
        this.negativeButton = textView4;
    }
}
