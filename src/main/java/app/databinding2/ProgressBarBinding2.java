package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Variable-free binding over one progress bar. dirtyFlags starts at 0 and only bit 1 is ever set.
 */
public final class ProgressBarBinding2 extends BaseProgressBarBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   // view ids mapped to their index in the bound views array
   static {
      sViewsWithIds.put(2131427595, 1);
      sViewsWithIds.put(2131428661, 2);
   }

   public ProgressBarBinding2(androidx.databinding.c_2 component, View root, ProgressBar progressBar) {
      super(component, root, progressBar);
   }

   @Override
   public final boolean y() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void A() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.F();
   }

   @Override
   public final boolean D(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void v() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }
}
