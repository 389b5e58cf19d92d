package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base that holds the container and recycler views. Both are final and set once from the
 * constructor arguments.
 */
public abstract class RecyclerBinding extends androidx.databinding.h_2 {
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;

    public RecyclerBinding(androidx.databinding.c_2 bindingComponent, View root
        , ConstraintLayout container
        , RecyclerView recyclerView
        ) {
        // Passes 0 as the first superclass argument.
        super(0, root, bindingComponent);
        this.container = container;
        this.recyclerView = recyclerView;
    }

}
