/*
 * Keeps the four glass card views and their enclosing ConstraintLayout in final fields, so code
 * holding a binding reaches them without lookups; subclasses supply the views through the
 * constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

public abstract class GlassDialogLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final GlassDialogCardView cardFour;

    public final GlassDialogCardView cardOne;

    public final GlassDialogCardView cardThree;

    public final GlassDialogCardView cardTwo;

    public final ConstraintLayout dialogLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public GlassDialogLayoutBinding(
        DataBindingComponent comp,
        View root,
        GlassDialogCardView cardOne,
        GlassDialogCardView cardTwo,
        GlassDialogCardView cardThree,
        GlassDialogCardView cardFour,
        ConstraintLayout dialogLayout
    ) {
        // The 0 tells ViewDataBinding that there are no local observable fields to track, which is
        // why the subclass's onFieldChange is never driven by data changes.
        super(comp, root, 0);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.dialogLayout = dialogLayout;
    }
}
