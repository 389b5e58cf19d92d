/*
 * Holds the views of a content-list screen: three lists, header, footer and bottom layouts, an
 * icon, the root ConstraintLayout and a nested toolbar binding. All are assigned once in the
 * constructor. Subclasses such as HomeScreenBinding2 locate these views and pass them in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBaseBinding extends ViewDataBinding {

    // variables
    public final LinearLayout bottomLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final ImageView iconView;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final RecyclerView tertiaryList;
    public final ConstraintLayout rootLayout;
    /**
     * The nested binding that subclasses observe as their one local field.
     */
    public final BaseItemBinding toolbarBinding;

    public ContentListBaseBinding(DataBindingComponent c_2Var, View view, ImageView imageView, LinearLayout linearLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout2,
                                  RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, LinearLayout linearLayout3,
                                  BaseItemBinding baseItemBinding) {
        // The 1 reserves one observable field slot, which HomeScreenBinding2 uses as field id 0
        // for toolbarBinding.
        super(c_2Var, view, 1);
        // Parameters arrive in a different order from the field declarations, so each is assigned
        // by name. For example, the fourth view argument becomes footerLayout.
        this.iconView = imageView;
        this.headerLayout = linearLayout;
        this.rootLayout = constraintLayout;
        this.footerLayout = linearLayout2;
        this.primaryList = recyclerView;
        this.secondaryList = recyclerView2;
        this.tertiaryList = recyclerView3;
        this.bottomLayout = linearLayout3;
        this.toolbarBinding = baseItemBinding;
    }
}
