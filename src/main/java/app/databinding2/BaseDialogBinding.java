/*
 * Abstract base binding for a dialog layout that holds one glass card and one RecyclerView.
 * Subclasses supply both views, and the two getters return the same fields under a second pair of
 * names.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

public abstract class BaseDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final GlassDialogCardView dialogCard;
    public final RecyclerView dialogList;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseDialogBinding(DataBindingComponent bindingComponent, View root,
                                GlassDialogCardView dialogCard,
                                RecyclerView dialogList) {
        // The 0 is the number of observable local fields, so ViewDataBinding tracks none at this
        // level.
        super(bindingComponent, root, 0);
        this.dialogCard = dialogCard;
        this.dialogList = dialogList;
    }

    // The names the new-login host dialog gives these views.
    public RecyclerView getRecyclerHosts() {
        return dialogList;
    }

    public GlassDialogCardView getBtnConfirm() {
        return dialogCard;
    }
}
