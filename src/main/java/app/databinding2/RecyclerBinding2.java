package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding a header image, a container, a list and an included CommonToolbarBinding, all fixed
 * at construction.
 */
public abstract class RecyclerBinding2
extends h_2 {
    public final ConstraintLayout container;
    public final ImageView image;
    public final RecyclerView recyclerView;
    public final CommonToolbarBinding toolbar;

    public RecyclerBinding2(c_2 bindingComponent, View view, ImageView imageView, ConstraintLayout constraintLayout, RecyclerView recyclerView, CommonToolbarBinding commonToolbarBinding) {
        super(1, view, bindingComponent);
        this.image = imageView;
        this.container = constraintLayout;
        this.recyclerView = recyclerView;
        // Stored as given, without a null check.
        this.toolbar = commonToolbarBinding;
    }
}
