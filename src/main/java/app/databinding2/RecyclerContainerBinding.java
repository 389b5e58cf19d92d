package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a layout, its recycler and an included header binding kept under iHeaderLay3.
 */
public abstract class RecyclerContainerBinding extends h_2 {

    @NonNull
    public final HeaderLayoutBinding iHeaderLay3;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerContainerBinding(androidx.databinding.c_2 bindingComponent, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView2, HeaderLayoutBinding headerLayoutBinding) {
        // The 1 stands for the included header, the only non-view field.
        super(1, view, bindingComponent);
        this.layout = constraintLayout;
        this.recyclerView = recyclerView2;
        this.iHeaderLay3 = headerLayoutBinding;
    }
}
