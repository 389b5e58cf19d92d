package app.databinding2;

import android.view.View;

/**
 * The three cards share one type and bind by position, so reordering the constructor arguments
 * compiles but swaps which card each field holds.
 */
public abstract class GlassDialogBaseBinding3 extends androidx.databinding.h_2 {

    public static final int DEFAULT_VALUE = 0;

    public GlassDialogBaseBinding3(androidx.databinding.c_2 _bindingComponent, View _root
        , com.jalmera.masteriptv.ui.GlassDialogCardView firstCard
        , com.jalmera.masteriptv.ui.GlassDialogCardView secondCard
        , com.jalmera.masteriptv.ui.GlassDialogCardView thirdCard
    ) {
        super(0, _root, _bindingComponent);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
    }

    public final com.jalmera.masteriptv.ui.GlassDialogCardView firstCard;

    public final com.jalmera.masteriptv.ui.GlassDialogCardView secondCard;

    public final com.jalmera.masteriptv.ui.GlassDialogCardView thirdCard;

}
