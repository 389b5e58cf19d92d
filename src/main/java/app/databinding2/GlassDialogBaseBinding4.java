/*
 * Holds four GlassDialogCardView references for a dialog, assigned once in the constructor.
 * Passing 0 to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

public abstract class GlassDialogBaseBinding4 extends ViewDataBinding {

    public static final int NO_STATE = 0x0;

    // variables
    public final GlassDialogCardView topLeftCard;
    public final GlassDialogCardView bottomLeftCard;
    public final GlassDialogCardView topRightCard;
    public final GlassDialogCardView bottomRightCard;

    public GlassDialogBaseBinding4(DataBindingComponent c_2Var, View view, GlassDialogCardView glassDialogCardView, GlassDialogCardView glassDialogCardView2, GlassDialogCardView glassDialogCardView3,
                                   GlassDialogCardView glassDialogCardView4) {
        super(c_2Var, view, 0);
        // The second card argument becomes topRightCard and the third becomes bottomLeftCard, so
        // callers pass the cards top-left, top-right, bottom-left, bottom-right.
        this.topLeftCard = glassDialogCardView;
        this.topRightCard = glassDialogCardView2;
        this.bottomLeftCard = glassDialogCardView3;
        this.bottomRightCard = glassDialogCardView4;
    }
}
