/*
 * Concrete card binding that adds only dirty-flag bookkeeping to its base: it has no variables or
 * expressions, so executeBindings just clears the flags. invalidateAll marks the whole layout
 * dirty and asks ViewDataBinding to schedule a rebind, and hasPendingBindings reports true until
 * that rebind runs.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardLayoutBinding extends BaseCardBinding {
   /**
    * Maps four layout view ids to slots 1 to 4 of a binding array; nothing in this class passes it
    * to mapBindings.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at 0, so hasPendingBindings is false until invalidateAll sets it to 1.
    */
   public long dirtyFlags;

   // view ids mapped to their index in the bound views array
   static {
      sViewsWithIds.put(2131428079, 1);
      sViewsWithIds.put(2131428167, 2);
      sViewsWithIds.put(2131429176, 3);
      sViewsWithIds.put(2131429124, 4);
   }

   public CardLayoutBinding(DataBindingComponent component, View root, View dividerView, MaterialCardView cardView, ConstraintLayout containerLayout, TextView titleText, ImageView iconImage) {
      super(component, root, dividerView, cardView, containerLayout, titleText, iconImage);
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
}
