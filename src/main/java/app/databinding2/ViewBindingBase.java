package app.databinding2;

import androidx.databinding.ViewDataBinding;

import android.view.View;


public abstract class ViewBindingBase extends ViewDataBinding {

    /**
     * Forwards all three arguments to ViewDataBinding unchanged and adds no state.
     */
    public ViewBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
