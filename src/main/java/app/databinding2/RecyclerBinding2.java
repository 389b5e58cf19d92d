/*
 * Abstract holder for a screen with a container, an image, a RecyclerView and an included
 * CommonToolbarBinding, with no binding logic of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2
extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView image;
    public final RecyclerView recyclerView;
    public final CommonToolbarBinding toolbar;

    public RecyclerBinding2(DataBindingComponent bindingComponent, View view, ImageView imageView, ConstraintLayout constraintLayout, RecyclerView recyclerView, CommonToolbarBinding commonToolbarBinding) {
        // A local field count of 1 reserves one observed-field slot.
        super(bindingComponent, view, 1);
        this.image = imageView;
        this.container = constraintLayout;
        this.recyclerView = recyclerView;
        this.toolbar = commonToolbarBinding;
    }
}
