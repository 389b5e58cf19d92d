/*
 * Abstract holder for a screen with a hero image, a RecyclerView and an included toolbar binding.
 * The constructor stores the four as final fields after telling the base there is one local
 * observable field.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * In HomeBinding, toolbar is local field 0, the only id its onFieldChange() handles, which matches the 1
 * passed to the base.
 */
public abstract class HeroListBinding extends ViewDataBinding {
    public final ImageView heroImage;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    /**
     * This is the included toolbar's own binding, not a view; HomeBinding forwards invalidation,
     * the lifecycle owner, rebinds and the pending check to it.
     */
    public final CommonToolbarBinding toolbar;

    public HeroListBinding(DataBindingComponent bindingComponent, View view, ImageView heroImage, ConstraintLayout rootLayout, RecyclerView recyclerView, CommonToolbarBinding commonToolbarBinding) {
        super(bindingComponent, view, 1);
        this.heroImage = heroImage;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = commonToolbarBinding;
    }
}
