/*
 * Abstract holder for a list screen's image, layout, recycler and included header binding, each
 * stored once by the constructor for subclasses to bind.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {

    @NonNull
    public final BaseItemBinding iHeader;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final RecyclerView recyclerView;

    public ContentListBinding(DataBindingComponent bindingComponent, View view, ImageView imageView2, ConstraintLayout constraintLayout, RecyclerView recyclerView2, BaseItemBinding iHeader) {
        // The 1 reserves one observable local field, which ToolbarContentBinding treats as id 0,
        // the header.
        super(bindingComponent, view, 1);
        this.imageView = imageView2;
        this.layout = constraintLayout;
        this.recyclerView = recyclerView2;
        this.iHeader = iHeader;
    }
}
