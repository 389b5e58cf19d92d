package app.databinding2;

import android.view.View;

/**
 * Each field is final and assigned only here. The three arguments differ in type, so passing them
 * in another order does not compile.
 */
public abstract class ListItemBaseBinding extends androidx.databinding.h_2 {

    public ListItemBaseBinding(androidx.databinding.c_2 _bindingComponent, View _root
        , android.widget.TextView titleView
        , androidx.recyclerview.widget.RecyclerView itemsList
        , android.widget.LinearLayout emptyView
    ) {
        super(0, _root, _bindingComponent);
        this.titleView = titleView;
        this.itemsList = itemsList;
        this.emptyView = emptyView;
    }

    public final android.widget.TextView titleView;

    public final androidx.recyclerview.widget.RecyclerView itemsList;

    public final android.widget.LinearLayout emptyView;

}
