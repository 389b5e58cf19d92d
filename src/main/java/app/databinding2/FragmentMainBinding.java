package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the phone home's Series tab (fragment_series): the search toolbar and the category list.
 * No variables are bound.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
    public final SearchBarBaseBinding toolbar;

    public final RecyclerView recyclerView;

    public FragmentMainBinding(DataBindingComponent bindingComponent, View root, SearchBarBaseBinding toolbar, RecyclerView recyclerView) {
        super(bindingComponent, root, 1);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
