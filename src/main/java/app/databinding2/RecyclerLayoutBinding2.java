package app.databinding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Variable-free list item binding. It has six slots, with the root LinearLayout at slot 0.
 */
public class RecyclerLayoutBinding2 extends BaseListItemBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   // view ids mapped to their index in the bound views array
   static {
      sViewsWithIds.put(2131427796, 1);
      sViewsWithIds.put(2131427631, 2);
      sViewsWithIds.put(2131427798, 3);
      sViewsWithIds.put(2131427799, 4);
      sViewsWithIds.put(2131427956, 5);
   }

   public RecyclerLayoutBinding2(View view) {
      // Six slots: the root at 0 and the five mapped ids at 1 to 5.
      this(view, mapBindings(null, view, 6, null, sViewsWithIds));
   }

   private RecyclerLayoutBinding2(View view, Object[] views) {
      // The icon comes from slot 2, ahead of slots 3 and 4, which fill the second image and the
      // text. The header layout in slot 1 is never passed on.
      super(null, view, (ImageView) views[2], (ImageView) views[3], (TextView) views[4], (RecyclerView) views[5], (LinearLayout) views[0]);
      // Only the root's tag is cleared here.
      this.container.setTag((Object) null);
      this.setRootTag(view);
      // Leaves bit 1 set, so hasPendingBindings() reports pending work until executeBindings() clears it.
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
