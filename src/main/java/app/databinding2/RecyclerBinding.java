/*
 * Holds a constraint layout container and a RecyclerView, both set once by the constructor, with
 * an extra getter for the list.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root
        , ConstraintLayout container
        , RecyclerView recyclerView
        ) {
        // Zero local fields, so there are no observable slots to watch.
        super(bindingComponent, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    // The names the screens and their actions give these views.
    public RecyclerView getRecyclerUser() {
        // Returns the same instance as the public recyclerView field.
        return recyclerView;
    }

}
