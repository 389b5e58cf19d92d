/*
 * Holds typed references for a screen with an icon, a root layout, an item recycler and a nested
 * toolbar binding, each stored once by the constructor. The base class is told that one field may
 * be tracked for changes.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {

    /**
     * A binding object for an included layout rather than a plain view.
     */
    public final CommonToolbarBinding actionView;

    public final RecyclerView itemRecycler;

    public final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public AbstractRecyclerBinding(DataBindingComponent bindingComponent, View root, ImageView iconImage, ConstraintLayout rootLayout, RecyclerView itemRecycler, CommonToolbarBinding actionView) {
        super(bindingComponent, root, 1);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.itemRecycler = itemRecycler;
        this.actionView = actionView;
    }
}
