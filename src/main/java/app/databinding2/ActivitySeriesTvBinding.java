/*
 * Abstract binding that keeps the series categories screen's views as public final fields. Its
 * constructor only stores the views it is handed and passes the component, root and observed-field
 * count on to ViewDataBinding, so the views must be found before it runs.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The TV series categories screen: its header include, the category rows, the background and the
 * settings button.
 */
public abstract class ActivitySeriesTvBinding extends ViewDataBinding {

    /**
     * An included binding rather than a View, so the header's own views are reached through its
     * fields.
     */
    public final TvCategoryHeaderBinding layoutHeader;
    public final RecyclerView recyclerSeriesCategory;
    public final View backgroundLayout;
    public final View fabSettings;

    public ActivitySeriesTvBinding(DataBindingComponent component, View root, int localFieldCount,
            TvCategoryHeaderBinding layoutHeader, RecyclerView recyclerSeriesCategory, View backgroundLayout, View fabSettings) {
        super(component, root, localFieldCount);
        this.layoutHeader = layoutHeader;
        this.recyclerSeriesCategory = recyclerSeriesCategory;
        this.backgroundLayout = backgroundLayout;
        this.fabSettings = fabSettings;
    }
}
