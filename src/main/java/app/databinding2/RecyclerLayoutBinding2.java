package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Variable-free list item binding. It has six slots, with the root LinearLayout at slot 0.
 */
public final class RecyclerLayoutBinding2 extends BaseListItemBinding {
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
      Object[] views = androidx.databinding.h_2.C(view, 6, null, sViewsWithIds);
      ImageView iconImage = (ImageView) views[2];
      // headerLayout is never passed on; its cast only checks the view type.
      LinearLayout headerLayout = (LinearLayout) views[1];
      // The icon comes from slot 2, ahead of slots 3 and 4, which fill the second image and the
      // text.
      super(null, view, iconImage, (ImageView) views[3], (TextView) views[4], (RecyclerView) views[5], (LinearLayout) views[0]);
      // Only the root's tag is cleared here.
      this.rootLayout.setTag((Object) null);
      this.H(view);
      // Leaves bit 1 set, so y() reports pending work until v() clears it.
      this.A();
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
