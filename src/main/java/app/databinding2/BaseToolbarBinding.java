/*
 * Abstract binding that keeps the notification screen's views as public final fields, stored
 * exactly as the constructor receives them. It passes one observed-field slot to ViewDataBinding,
 * unlike the zero most bindings here pass, leaving room for one observed local field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The notification list screen: a background image, the list, its empty-state text and the
 * included title toolbar, in one root layout.
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {
    public final ImageView backgroundView;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerNotifications;
    /**
     * An included binding rather than a View; its own views are reached through its fields.
     */
    public final BaseItemBinding toolbar;
    public final TextView txtNoNotifications;

    public BaseToolbarBinding(DataBindingComponent bindingComponent, View root, ImageView backgroundView, ConstraintLayout contentLayout, RecyclerView recyclerNotifications, BaseItemBinding toolbar, TextView txtNoNotifications) {
        super(bindingComponent, root, 1);
        this.backgroundView = backgroundView;
        this.contentLayout = contentLayout;
        this.recyclerNotifications = recyclerNotifications;
        this.toolbar = toolbar;
        this.txtNoNotifications = txtNoNotifications;
    }
}
