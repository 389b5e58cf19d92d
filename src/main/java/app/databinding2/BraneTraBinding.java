/*
 * Abstract binding that keeps the movie categories screen's views as public final fields. The
 * constructor stores only what it is given and passes the component, the root and the caller's
 * field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The TV movie categories screen: its header include, the category rows, the background and the
 * settings button.
 */
public abstract class BraneTraBinding extends ViewDataBinding {

    /**
     * An included binding, so the header's views are reached through its fields.
     */
    public final TvCategoryHeaderBinding layoutHeader;
    public final RecyclerView recyclerMoviesCategory;
    public final View backgroundLayout;
    public final View fabSettings;

    public BraneTraBinding(DataBindingComponent component, View root, int localFieldCount,
            TvCategoryHeaderBinding layoutHeader, RecyclerView recyclerMoviesCategory, View backgroundLayout, View fabSettings) {
        super(component, root, localFieldCount);
        this.layoutHeader = layoutHeader;
        this.recyclerMoviesCategory = recyclerMoviesCategory;
        this.backgroundLayout = backgroundLayout;
        this.fabSettings = fabSettings;
    }
}
