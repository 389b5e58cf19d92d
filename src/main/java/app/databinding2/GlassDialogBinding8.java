/*
 * Binding for a dialog whose root ConstraintLayout contains a glass card and a RecyclerView, both
 * found by view id. It has no variables, so its only state is the dirty flag: invalidateAll sets
 * it to 1 and requests a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

public class GlassDialogBinding8 extends BaseDialogBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   // view ids mapped to their index in the bound views array
   static {
      sViewsWithIds.put(2131427628, 1);
      sViewsWithIds.put(2131428703, 2);
   }

   public GlassDialogBinding8(DataBindingComponent component, View root, GlassDialogCardView glassCard, RecyclerView listView) {
      super(component, root, glassCard, listView);
   }

   /**
    * True until executeBindings() clears the flags.
    */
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

    public GlassDialogBinding8(View root) {
        // Three slots: 0 for the root layout, and 1 and 2 for the card and list ids in
        // sViewsWithIds.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private GlassDialogBinding8(View root, Object[] bindings) {
        // Slot 1 is passed on as the card and slot 2 as the list; the root in slot 0 only has its
        // tag cleared.
        this(null, root, (GlassDialogCardView) bindings[1], (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
