/*
 * Abstract base binding whose only kept view is a ConstraintLayout exposed as contentLayout; the 0
 * passed up means no observed local fields.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public ConstraintBinding(DataBindingComponent component, View root, ConstraintLayout constraintLayout) {
        super(component, root, 0);
        this.contentLayout = constraintLayout;
    }
}
