/*
 * Abstract holder for a screen with an image, a ConstraintLayout, a RecyclerView and an included
 * CommonTvToolbarBinding2, all stored once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding3 extends ViewDataBinding {

    @NonNull
    public final CommonTvToolbarBinding2 includedBinding;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final RecyclerView recyclerView;

    public ToolbarRecyclerBinding3(DataBindingComponent bindingComponent, View view, ImageView imageView2, ConstraintLayout constraintLayout, RecyclerView recyclerView2, CommonTvToolbarBinding2 commonTvToolbarBinding) {
        // One observable local field, which TvToolbarRecyclerBinding handles as id 0 for the
        // included toolbar.
        super(bindingComponent, view, 1);
        this.imageView = imageView2;
        this.layout = constraintLayout;
        this.recyclerView = recyclerView2;
        this.includedBinding = commonTvToolbarBinding;
    }
}
