package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The fragment_live variants: a root layout, its recycler and the included common toolbar, the
 * only observed field (local field id 0).
 */
public abstract class ToolbarListBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public final SearchBarBaseBinding toolbar;

    public ToolbarListBindingBase(DataBindingComponent bindingComponent, View view, ConstraintLayout rootLayout, RecyclerView recyclerView, SearchBarBaseBinding toolbar) {
        super(bindingComponent, view, 1);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
