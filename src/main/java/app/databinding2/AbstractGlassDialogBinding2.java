/*
 * Holds typed references to a dialog layout's three card views and its message text, each stored
 * once by the constructor from views the subclass has already located. No observable fields exist:
 * the base class is told zero, and the only constant is a zero default set in the static block.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

public abstract class AbstractGlassDialogBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final GlassDialogCardView secondCard;

    public final GlassDialogCardView thirdCard;

    public final GlassDialogCardView firstCard;

    public final TextView messageText;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractGlassDialogBinding2(DataBindingComponent bindingComponent, View root, GlassDialogCardView firstCard, GlassDialogCardView secondCard, GlassDialogCardView thirdCard, TextView messageText) {
        super(bindingComponent, root, 0);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.messageText = messageText;
    }
}
