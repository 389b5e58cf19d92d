package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * In HomeBinding, toolbar is local field 0, the only id its D() handles, which matches the 1
 * passed to the base.
 */
public abstract class HeroListBinding extends androidx.databinding.h_2 {
    public final ImageView heroImage;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final CommonToolbarBinding toolbar;

    public HeroListBinding(androidx.databinding.c_2 bindingComponent, View view, ImageView heroImage, ConstraintLayout rootLayout, RecyclerView recyclerView, CommonToolbarBinding commonToolbarBinding) {
        super(1, view, bindingComponent);
        this.heroImage = heroImage;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = commonToolbarBinding;
    }
}
