package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A row with the view that takes focus first, an optional header view and an icon.
 */
public abstract class ItemBindingBase extends ViewDataBinding {

    public final TextView defaultFocusView;
    public final View headerView;
    public final ImageView iconImage;

    public ItemBindingBase(DataBindingComponent bindingComponent, View root, TextView defaultFocusView, View headerView, ImageView iconImage) {
        super(bindingComponent, root, 0);
        this.defaultFocusView = defaultFocusView;
        this.headerView = headerView;
        this.iconImage = iconImage;
    }
}
