/*
 * Holds the single TextView of a layout's binding. A subclass passes the view in, and the base is
 * told the layout has no observed fields (count 0).
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A layout with one bound TextView.
 */
public abstract class ProviderBaseBinding extends ViewDataBinding {

    public final TextView titleText;

    public ProviderBaseBinding(DataBindingComponent bindingComponent, View root, TextView titleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }
}
