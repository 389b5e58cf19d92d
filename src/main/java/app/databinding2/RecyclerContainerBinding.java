package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a layout, its recycler and an included toolbar binding kept under includedBinding.
 */
public abstract class RecyclerContainerBinding extends ViewDataBinding {

    @NonNull
    public final SearchBarBaseBinding includedBinding;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerContainerBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView2, SearchBarBaseBinding searchBarBaseBinding) {
        // The 1 stands for the included toolbar, the only non-view field.
        super(bindingComponent, view, 1);
        this.layout = constraintLayout;
        this.recyclerView = recyclerView2;
        this.includedBinding = searchBarBaseBinding;
    }
}
