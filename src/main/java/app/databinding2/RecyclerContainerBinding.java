package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a layout, its recycler and an included toolbar binding kept under includedBinding. The
 * tablet Series tab (layout-sw600dp/fragment_series) is bound so, and SeriesFragment reads it as
 * the FragmentMainBinding of that tab, whose toolbar and recyclerView these are.
 */
public abstract class RecyclerContainerBinding extends FragmentMainBinding {

    @NonNull
    public final SearchBarBaseBinding includedBinding;

    @NonNull
    public final ConstraintLayout layout;

    public RecyclerContainerBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView2, SearchBarBaseBinding searchBarBaseBinding) {
        // FragmentMainBinding observes the included toolbar, the only non-view field.
        super(bindingComponent, view, searchBarBaseBinding, recyclerView2);
        this.layout = constraintLayout;
        this.includedBinding = searchBarBaseBinding;
    }
}
