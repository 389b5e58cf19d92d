/*
 * Abstract binding base that keeps three GlassDialogCardView references as final fields, each set
 * once from its constructor argument, for subclasses and callers to read.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class GlassDialogBaseBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public GlassDialogBaseBinding3(DataBindingComponent _bindingComponent, View _root
        , com.jalmera.masteriptv.ui.GlassDialogCardView firstCard
        , com.jalmera.masteriptv.ui.GlassDialogCardView secondCard
        , com.jalmera.masteriptv.ui.GlassDialogCardView thirdCard
    ) {
        // Passes 0 as the count of observed local fields, so this binding watches no observables
        // of its own.
        super(_bindingComponent, _root, 0);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
    }

    public final com.jalmera.masteriptv.ui.GlassDialogCardView firstCard;

    public final com.jalmera.masteriptv.ui.GlassDialogCardView secondCard;

    public final com.jalmera.masteriptv.ui.GlassDialogCardView thirdCard;

}
