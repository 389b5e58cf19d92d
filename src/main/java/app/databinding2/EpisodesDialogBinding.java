/*
 * Gives the episodes dialog's caller its single RecyclerView; subclasses supply the views, and the
 * zero passed as the field count means no observable field is watched.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The episodes dialog: one list.
 */
public abstract class EpisodesDialogBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public EpisodesDialogBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
