/*
 * Abstract data binding that holds one ProgressBar and registers zero observed fields with
 * ViewDataBinding, so subclasses receive no field-change callbacks.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ProgressBar;


public abstract class ProgressBarBinding extends ViewDataBinding {

    /**
     * View.VISIBLE is 0 in the Android view API.
     */
    public static final int defaultVisibility = View.VISIBLE;

    public final ProgressBar progressBar;

    public ProgressBarBinding(DataBindingComponent bindingComponent, View view, ProgressBar progressBar) {
        super(bindingComponent, view, 0);
        this.progressBar = progressBar;
    }
}
