/*
 * Abstract holder for the views of a TV live categories screen, which a subclass looks up and
 * passes in. It adds no variables or binding pass of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The TV live categories screen: its toolbar include, background and the category rows. */
public abstract class LiveTvBinding extends ViewDataBinding {

    /**
     * In LiveTvBinding2Impl this binding wraps the same view that toolbarLayout holds, so the
     * toolbar is reachable both as one view and through its children.
     */
    public final LiveTvToolbarBinding toolbarBinding;
    public final View toolbarLayout;
    public final View backIcon;
    public final RecyclerView recyclerChannelsCategory;

    public LiveTvBinding(DataBindingComponent component, View root, int localFieldCount,
                         LiveTvToolbarBinding toolbarBinding, View toolbarLayout, View backIcon,
                         RecyclerView recyclerChannelsCategory) {
        super(component, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.toolbarLayout = toolbarLayout;
        this.backIcon = backIcon;
        this.recyclerChannelsCategory = recyclerChannelsCategory;
    }
}
