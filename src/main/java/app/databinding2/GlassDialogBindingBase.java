package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmera.masteriptv.R;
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

    /**
     * Inflates the glass yes/no dialog (dialog_launch) without a parent: its root card holds the
     * message, and the second card the two answers.
     */
    public static GlassDialogBindingBase inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_launch, null, false);
        return new GlassDialogBinding(null, root, (GlassDialogCardView) root,
                root.findViewById(R.id.id_7f0b0133), root.findViewById(R.id.id_7f0b06fe),
                root.findViewById(R.id.id_7f0b0708), root.findViewById(R.id.id_7f0b06d7));
    }
}
