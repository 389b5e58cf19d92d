/*
 * Binding for a layout whose root is a ConstraintLayout and which declares no variables. The
 * public View constructor asks mapBindings for three slots, takes the root from slot 0, clears its
 * lookup tag, attaches itself to the root with setRootTag and then invalidates, so the first
 * scheduled pass only clears the flags.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintLayoutBinding extends ConstraintBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   // view ids mapped to their index in the bound views array
   static {
      sViewsWithIds.put(2131428726, 1);
      sViewsWithIds.put(2131427647, 2);
   }

   public ConstraintLayoutBinding(DataBindingComponent component, View root, ConstraintLayout layout) {
      super(component, root, layout);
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
      // Bit 1 is set under the lock, and requestRebind() is called after it is released.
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

    public ConstraintLayoutBinding(View root) {
        // The count 3 covers slot 0 and the two id-mapped slots 1 and 2.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ConstraintLayoutBinding(View root, Object[] bindings) {
        // Slot 0, the root, is passed on as the layout, and the component is null.
        this(null, root, (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag ties this binding to the root view, so a later binding lookup on that view
        // finds it.
        setRootTag(root);
        invalidateAll();
    }
}
