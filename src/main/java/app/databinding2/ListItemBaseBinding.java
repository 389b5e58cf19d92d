/*
 * Abstract binding base that keeps a title TextView, an items RecyclerView and an emptyView
 * LinearLayout as final fields set once in the constructor; the 0 passed up means it observes no
 * local fields.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class ListItemBaseBinding extends ViewDataBinding {

    public ListItemBaseBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.TextView titleView
        , androidx.recyclerview.widget.RecyclerView itemsList
        , android.widget.LinearLayout emptyView
    ) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.itemsList = itemsList;
        this.emptyView = emptyView;
    }

    public final android.widget.TextView titleView;

    public final androidx.recyclerview.widget.RecyclerView itemsList;

    public final android.widget.LinearLayout emptyView;

}
