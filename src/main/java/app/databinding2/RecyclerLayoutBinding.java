/*
 * Keeps seven list-screen views in final fields for direct access by code holding the binding;
 * subclasses supply them in the constructor's parameter order, which is not the field order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    public final ImageView buttonBack;

    public final ImageView buttonClose;

    public final ImageView iconEmpty;

    public final RecyclerView recyclerList;

    public final RecyclerView recyclerView;

    public final ConstraintLayout recyclerViewLayout;

    public final TextView titleText;

    /**
     * Each parameter is stored in the field of the same name; a null argument is stored as is.
     */
    public RecyclerLayoutBinding(DataBindingComponent comp, View root,
            ImageView buttonClose, ImageView buttonBack, TextView titleText,
            RecyclerView recyclerList, RecyclerView recyclerView,
            ImageView iconEmpty, ConstraintLayout recyclerViewLayout) {
        // 0 local observable fields, so subclasses' onFieldChange is never driven by tracked data.
        super(comp, root, 0);
        this.buttonClose = buttonClose;
        this.buttonBack = buttonBack;
        this.titleText = titleText;
        this.recyclerList = recyclerList;
        this.recyclerView = recyclerView;
        this.iconEmpty = iconEmpty;
        this.recyclerViewLayout = recyclerViewLayout;
    }
}
