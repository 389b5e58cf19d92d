package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the phone home's More tab (fragment_more), as MoreFragment types it. The mapper builds
 * CardGridBinding (layout) and CardGridBinding2 (layout-sw600dp) for it; their views are held by
 * their base, BaseCardGridBinding. No variables are bound.
 */
public abstract class MoreBinding extends ViewDataBinding {

    public MoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
