package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * A yes/no glass dialog: the dialog card, the button card, the message and the two answers.
 */
public abstract class GlassDialogBindingBase extends ViewDataBinding {

    public final GlassDialogCardView dialogRoot;
    public final GlassDialogCardView buttonsCard;
    public final TextView messageText;
    public final TextView yesText;
    public final TextView noText;

    public GlassDialogBindingBase(DataBindingComponent bindingComponent, View root, GlassDialogCardView dialogRoot, GlassDialogCardView buttonsCard, TextView messageText, TextView yesText, TextView noText) {
        super(bindingComponent, root, 0);
        this.dialogRoot = dialogRoot;
        this.buttonsCard = buttonsCard;
        this.messageText = messageText;
        this.yesText = yesText;
        this.noText = noText;
    }
}
