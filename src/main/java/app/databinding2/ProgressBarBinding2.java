/*
 * Binding for a layout with a root ConstraintLayout and a ProgressBar found by view id; it has no
 * variables. The View constructor maps three slots, passes slot 2 on as the progress bar, clears
 * the root's tag, tags the root with this binding and invalidates, after which executeBindings
 * only clears the flag.
 */
package app.databinding2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

public final class ProgressBarBinding2 extends BaseProgressBarBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Defaults to 0; invalidateAll sets it to 1, and executeBindings resets it to 0.
    */
   public long dirtyFlags;

   // view ids mapped to their index in the bound views array
   static {
      sViewsWithIds.put(2131427595, 1);
      sViewsWithIds.put(2131428661, 2);
   }

   public ProgressBarBinding2(DataBindingComponent component, View root, ProgressBar progressBar) {
      super(component, root, progressBar);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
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
      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        return false;
    }

    public ProgressBarBinding2(View root) {
        // The count 3 covers slot 0 and the id-mapped slots 1 and 2.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ProgressBarBinding2(View root, Object[] bindings) {
        this(null, root, (ProgressBar) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
