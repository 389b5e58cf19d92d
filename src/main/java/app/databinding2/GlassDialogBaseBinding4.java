package app.databinding2;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

public abstract class GlassDialogBaseBinding4 extends h_2 {

    public static final int NO_STATE = 0x0;

    // variables
    public final GlassDialogCardView topLeftCard;
    public final GlassDialogCardView bottomLeftCard;
    public final GlassDialogCardView topRightCard;
    public final GlassDialogCardView bottomRightCard;

    /**
     * Cards arrive as top-left, top-right, bottom-left, bottom-right, so the second argument fills
     * topRightCard, not bottomLeftCard.
     */
    public GlassDialogBaseBinding4(c_2 c_2Var, View view, GlassDialogCardView glassDialogCardView, GlassDialogCardView glassDialogCardView2, GlassDialogCardView glassDialogCardView3,
                                   GlassDialogCardView glassDialogCardView4) {
        super(0, view, c_2Var);
        this.topLeftCard = glassDialogCardView;
        this.topRightCard = glassDialogCardView2;
        this.bottomLeftCard = glassDialogCardView3;
        this.bottomRightCard = glassDialogCardView4;
    }
}
