package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings that keep no view fields of their own here: it only hands the component,
 * the root and the observed-field count on to ViewDataBinding.
 */
public abstract class BaseGridBinding extends ViewDataBinding {

    public BaseGridBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
