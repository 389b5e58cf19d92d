package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Base holding a single progress bar. Subclasses own the dirty state.
 */
public abstract class BaseProgressBarBinding extends androidx.databinding.h_2 {
   public final ProgressBar progressBar;

   public BaseProgressBarBinding(androidx.databinding.c_2 component, View root, ProgressBar progressBar) {
      super(0, root, component);
      this.progressBar = progressBar;
   }
}
