/*
 * Abstract binding base holding a single ProgressBar reference, supplied by a subclass, with no
 * observable local fields registered in ViewDataBinding.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ProgressBar;

public abstract class BaseProgressBarBinding extends ViewDataBinding {
   public final ProgressBar progressBar;

   public BaseProgressBarBinding(DataBindingComponent component, View root, ProgressBar progressBar) {
      super(component, root, 0);
      this.progressBar = progressBar;
   }
}
