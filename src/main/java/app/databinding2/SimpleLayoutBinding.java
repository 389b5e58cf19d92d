/*
 * Stores the layout's LinearLayout as a final field set by the subclass constructor. The base is
 * created with no observed fields, so nothing here starts a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A layout whose only named view is its LinearLayout.
 */
public abstract class SimpleLayoutBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public SimpleLayoutBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
