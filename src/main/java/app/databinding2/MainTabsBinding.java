/*
 * Abstract holder for two ConstraintLayouts, an ImageView, a RecyclerView, a TabLayout and a
 * nested BaseItemBinding, all final and set once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds views only; subclasses supply the invalidateAll(), onFieldChange(), executeBindings() and hasPendingBindings() overrides.
 */
public abstract class MainTabsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout body;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final BaseItemBinding viewModel;

    /**
     * Parameters run body, logo, header, recycler, tabs, viewModel, which differs from field
     * order; each argument goes to the field of its own name.
     */
    public MainTabsBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout body, ImageView logo, ConstraintLayout header, RecyclerView recycler, TabLayout tabs, BaseItemBinding viewModel) {
        // Reserves one local field slot in ViewDataBinding for an observed object, which a
        // subclass handles in onFieldChange().
        super(bindingComponent, root, 1);
        this.body = body;
        this.logo = logo;
        this.header = header;
        this.recycler = recycler;
        this.tabs = tabs;
        this.viewModel = viewModel;
    }
}
