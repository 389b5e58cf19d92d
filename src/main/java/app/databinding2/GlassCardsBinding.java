/*
 * Abstract holder for three GlassDialogCardView cards inside a root ConstraintLayout. The
 * constructor stores the four views once and passes 0 observed fields to ViewDataBinding, leaving
 * all binding logic to subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

public abstract class GlassCardsBinding extends ViewDataBinding {

    /**
     * Final and set once to 0 in the static block, so every reader sees 0.
     */
    public final static int kind;

    @NonNull
    public final GlassDialogCardView cardOne;

    @NonNull
    public final GlassDialogCardView cardThree;

    @NonNull
    public final GlassDialogCardView cardTwo;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        kind = 0;
    }

    /**
     * Parameters come in card order one, two, three and then the root layout, each stored in the
     * field of the same name.
     */
    public GlassCardsBinding(DataBindingComponent bindingComponent, View root, GlassDialogCardView cardOne, GlassDialogCardView cardTwo, GlassDialogCardView cardThree, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.rootLayout = rootLayout;
    }

    // The saved-user dialog names its third card (the login action) so.
    public GlassDialogCardView getBtnLogin() { return cardThree; }
}
