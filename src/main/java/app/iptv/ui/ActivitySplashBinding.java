/*
 * Binds the splash layout without any variables. The public constructor collects the layout's
 * views with mapBindings and takes the progress bar and the retry button from the resulting array.
 * It then tags the root and marks the binding dirty. The pending state is one dirtyFlags word,
 * read and written under the object's lock: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.iptv.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding2.BaseProgressBarBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding of activity_splash as the splash reads it: the progress bar (also the base's
 * progressBar) and the retry button. Variable-free; dirtyFlags starts at 0.
 */
public class ActivitySplashBinding extends BaseProgressBarBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final ProgressBar progress;
   public final Button btnRetry;
   public long dirtyFlags;

   // view ids mapped to their index in the bound views array
   static {
      sViewsWithIds.put(R.id.id_7f0b010b, 1);
      sViewsWithIds.put(R.id.id_7f0b0535, 2);
      sViewsWithIds.put(R.id.btnRetry, 3);
   }

   public ActivitySplashBinding(DataBindingComponent component, View root, ProgressBar progress, Button btnRetry) {
      super(component, root, progress);
      this.progress = progress;
      this.btnRetry = btnRetry;
   }

   public ActivitySplashBinding(View root) {
      // 4 is the array size: slot 0 holds the root layout and slots 1 to 3 hold the ids in
      // sViewsWithIds. No field keeps slot 1.
      this(root, mapBindings(null, root, 4, null, sViewsWithIds));
   }

   private ActivitySplashBinding(View root, Object[] bindings) {
      // Slot 2 becomes progress, both here and in the base class's progressBar.
      this(null, root, (ProgressBar) bindings[2], (Button) bindings[3]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      // Sets the flag to 1 so that the first rebind runs executeBindings, which only clears it
      // again.
      invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any nonzero value means a rebind is still due.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      // Called outside the lock, after the flag is already set.
      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // There are no observable fields, so no change ever asks for a rebind.
      return false;
   }

   @Override
   protected final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // With no variables, every id is reported as not handled.
      return false;
   }
}
