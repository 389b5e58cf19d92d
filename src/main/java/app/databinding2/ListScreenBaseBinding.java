/*
 * Abstract binding base for a screen with a header image, three RecyclerViews, several
 * LinearLayouts and an included toolbar binding, all held as final fields assigned once in the
 * constructor. Subclasses such as ToolbarListBinding4 locate the views and pass them in.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public abstract class ListScreenBaseBinding extends ViewDataBinding {

    public ListScreenBaseBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.ImageView imageView
        , android.widget.LinearLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout footerLayout
        , androidx.recyclerview.widget.RecyclerView firstList
        , androidx.recyclerview.widget.RecyclerView secondList
        , androidx.recyclerview.widget.RecyclerView thirdList
        , android.widget.LinearLayout bottomLayout
        , CommonToolbarBinding toolbarBinding
    ) {
        // The 1 reserves one observed local field; ToolbarListBinding4 uses it at index 0 for
        // toolbarBinding, and its onFieldChange handles only that index.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.bottomLayout = bottomLayout;
        this.toolbarBinding = toolbarBinding;
    }

    public final android.widget.ImageView imageView;

    public final android.widget.LinearLayout headerLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.LinearLayout footerLayout;

    public final androidx.recyclerview.widget.RecyclerView firstList;

    public final androidx.recyclerview.widget.RecyclerView secondList;

    public final androidx.recyclerview.widget.RecyclerView thirdList;

    public final android.widget.LinearLayout bottomLayout;

    /**
     * Child binding for the included toolbar layout; subclasses forward invalidation, pending
     * checks, the lifecycle owner and execution to it.
     */
    public final CommonToolbarBinding toolbarBinding;

}
