/*
 * Holds a TV list screen's back icon, root layout, item list and nested CommonTvToolbarBinding2,
 * all assigned once in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TvToolbarBaseBinding extends ViewDataBinding {

    // variables
    public final ImageView backIcon;
    public final RecyclerView itemList;
    public final ConstraintLayout toolbarLayout;
    public final CommonTvToolbarBinding2 toolbarBinding;

    public TvToolbarBaseBinding(DataBindingComponent c_2Var, View view, ImageView imageView,
                                ConstraintLayout constraintLayout,
                                RecyclerView recyclerView,
                                CommonTvToolbarBinding2 commonTvToolbarBinding2) {
        // The 1 reserves one observable field slot, which TvToolbarBinding2 uses as field id 0 for
        // toolbarBinding.
        super(c_2Var, view, 1);
        this.backIcon = imageView;
        this.toolbarLayout = constraintLayout;
        this.itemList = recyclerView;
        this.toolbarBinding = commonTvToolbarBinding2;
    }
}
