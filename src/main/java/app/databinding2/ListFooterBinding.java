package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes 1 to the base, as HeroListBinding and SearchBarBinding do; their subclasses each handle
 * only local field id 0.
 */
public abstract class ListFooterBinding extends androidx.databinding.h_2 {
    public final ConstraintLayout rootLayout;

    public final RecyclerView itemsRecycler;

    public final SearchBarBaseBinding headerView;

    public ListFooterBinding(androidx.databinding.c_2 bindingComponent, View view, ConstraintLayout rootLayout, RecyclerView itemsRecycler, SearchBarBaseBinding headerView) {
        super(1, view, bindingComponent);
        this.rootLayout = rootLayout;
        this.itemsRecycler = itemsRecycler;
        this.headerView = headerView;
    }
}
