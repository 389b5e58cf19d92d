/*
 * Gives typed access to the views of a glass-style dialog layout, and inflates the confirm-dialog
 * layout without attaching it. Seven views arrive through the constructor. Four more fields are
 * aliases over those same objects, so both sets of names point at identical views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import com.jalmera.masteriptv.R;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

public abstract class AbstractGlassDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final GlassDialogCardView firstCardView;
    public final TextView footerText;
    public final GlassDialogCardView secondCardView;
    public final TextView subtitleText;
    public final GlassDialogCardView thirdCardView;
    public final TextView titleText;
    public final TextView valueText;
    /** The confirm dialog's names (ActionClickListener): the whole card, its two buttons, the message. */
    public final GlassDialogCardView dialogCard;
    public final GlassDialogCardView confirmButton;
    public final GlassDialogCardView cancelButton;
    public final TextView messageText;

    public AbstractGlassDialogBinding(final DataBindingComponent bindingComponent, final View view, final GlassDialogCardView firstCardView, final GlassDialogCardView secondCardView, final GlassDialogCardView thirdCardView, final TextView titleText, final TextView subtitleText, final TextView valueText, final TextView footerText) {
        super(bindingComponent, view, 0);
        this.firstCardView = firstCardView;
        this.secondCardView = secondCardView;
        this.thirdCardView = thirdCardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
        // These are aliases, not new views: dialogCard is the third card, confirmButton the
        // second, cancelButton the first and messageText the subtitle. A listener set on
        // confirmButton is therefore also on secondCardView.
        this.dialogCard = thirdCardView;
        this.confirmButton = secondCardView;
        this.cancelButton = firstCardView;
        this.messageText = subtitleText;
    }

    /** Inflates the TV confirm dialog (dialog_confirm_tv) unattached. */
    public static AbstractGlassDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the caller must add the returned root itself. The
        // cast to this type holds only if the layout's binding class extends this one.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_tv, null, false);
    }
}
