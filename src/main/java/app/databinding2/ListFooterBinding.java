/*
 * Abstract holder for a layout with a root ConstraintLayout, an items RecyclerView and an included
 * search bar binding, declaring one local observable field to the base.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFooterBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final RecyclerView itemsRecycler;

    public final SearchBarBaseBinding headerView;

    public ListFooterBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout rootLayout, RecyclerView itemsRecycler, SearchBarBaseBinding headerView) {
        super(bindingComponent, view, 1);
        this.rootLayout = rootLayout;
        this.itemsRecycler = itemsRecycler;
        this.headerView = headerView;
    }

    // The movies screen names the list and the search bar so.
    public RecyclerView getRecyclerView() { return itemsRecycler; }
    /**
     * Returns the same headerView binding; nothing here creates or checks it, so it is null if the
     * subclass passed null.
     */
    public SearchBarBaseBinding getToolbar() { return headerView; }
}
