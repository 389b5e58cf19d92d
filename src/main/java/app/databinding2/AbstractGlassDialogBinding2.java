package app.databinding2;

import android.view.View;
import android.widget.TextView;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Views of the glass dialog: three cards and a message. The 0 passed up matches an implementation
 * with no observed sources.
 */
public abstract class AbstractGlassDialogBinding2 extends androidx.databinding.h_2 {

    public static final int DEFAULT_VALUE;

    public final GlassDialogCardView secondCard;

    public final GlassDialogCardView thirdCard;

    public final GlassDialogCardView firstCard;

    public final TextView messageText;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractGlassDialogBinding2(androidx.databinding.c_2 bindingComponent, View root, GlassDialogCardView firstCard, GlassDialogCardView secondCard, GlassDialogCardView thirdCard, TextView messageText) {
        super(0, root, bindingComponent);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.messageText = messageText;
    }
}
