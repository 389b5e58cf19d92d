package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes 1 to the base, unlike its siblings that pass 0. The toolbar is kept as its own nested
 * binding.
 */
public abstract class AbstractRecyclerBinding extends androidx.databinding.h_2 {

    public final CommonToolbarBinding actionView;

    public final RecyclerView itemRecycler;

    public final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public AbstractRecyclerBinding(androidx.databinding.c_2 bindingComponent, View root, ImageView iconImage, ConstraintLayout rootLayout, RecyclerView itemRecycler, CommonToolbarBinding actionView) {
        super(1, root, bindingComponent);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.itemRecycler = itemRecycler;
        this.actionView = actionView;
    }
}
