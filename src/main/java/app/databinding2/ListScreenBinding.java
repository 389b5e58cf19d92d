/*
 * Abstract holder for a list screen's views: two icons and a title, a list and a grid
 * RecyclerView, an action icon and the container layout. It stores each view once, as given, and
 * observes no fields, so any data binding is left to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final ImageView thumbView;
    public final TextView titleText;

    public final RecyclerView listView;
    public final RecyclerView gridView;

    public final ImageView actionIcon;
    public final ConstraintLayout container;

    public ListScreenBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,

        @NonNull ImageView iconView,
        @NonNull ImageView thumbView,
        @NonNull TextView titleText,

        @NonNull RecyclerView listView,
        @NonNull RecyclerView gridView,

        @NonNull ImageView actionIcon,
        @NonNull ConstraintLayout container
    ){
        // Zero observed local fields. Each view field is final and is set exactly once, in the
        // assignments below.
        super(bindingComponent, root, 0);

        this.iconView = iconView;
        this.thumbView = thumbView;
        this.titleText = titleText;

        this.listView = listView;
        this.gridView = gridView;

        this.actionIcon = actionIcon;
        this.container = container;
    }
}
