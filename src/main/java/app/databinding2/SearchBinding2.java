/*
 * Binding for a search layout whose root is a LinearLayout holding a title, a card, a text field,
 * a vertical TV recycler and a progress bar, all found by view id. It binds no expressions:
 * invalidateAll sets the flag to 1 and requests a rebind, and executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.dorrovel.utils.custom_views.VerticalBlocksTVRecycler;

/**
 * Search screen binding with no variables. dirtyFlags starts with all bits set until invalidateAll() sets it
 * to 1.
 */
public final class SearchBinding2 extends BaseGridBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   // view ids mapped to their index in the bound views array
   static {
      sViewsWithIds.put(2131429159, 1);
      sViewsWithIds.put(2131428790, 2);
      sViewsWithIds.put(2131428789, 3);
      sViewsWithIds.put(2131427783, 4);
      sViewsWithIds.put(2131428145, 5);
   }

   public SearchBinding2(View view) {
      // Six slots: 0 is the root, and 1 to 5 come from sViewsWithIds.
      this(view, mapBindings(null, view, 6, null, sViewsWithIds));
   }

   private SearchBinding2(View view, Object[] views) {
      super(null, view, 0);
      // Each cast checks a slot's type; if the view at that id has another type, construction
      // fails here with a ClassCastException.
      VerticalBlocksTVRecycler recycler = (VerticalBlocksTVRecycler) views[4];
      ProgressBar progressBar = (ProgressBar) views[5];
      EditText editText = (EditText) views[3];
      MaterialCardView cardView = (MaterialCardView) views[2];
      TextView titleText = (TextView) views[1];
      ((LinearLayout) views[0]).setTag((Object) null);
      this.setRootTag(view);
      // Runs after the root tag is cleared, leaving bit 1 set until executeBindings() runs.
      this.invalidateAll();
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
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      // Clears the flag and touches no view, as the layout has no expressions.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
