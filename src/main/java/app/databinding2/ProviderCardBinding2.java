/*
 * Binding for a provider card whose root is a glass card view holding two text views and a dash
 * image. Its flags start with every bit set, and invalidateAll sets them to 2. When
 * executeBindings sees bit value 1 or 2, it writes null to both texts through setTextIfChanged, as
 * the class has no variable to supply values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;

import com.jalmera.masteriptv.ui.ProviderGlassCardView;
import com.jalmera.masteriptv.ui.TvDashImageView;

public final class ProviderCardBinding2 extends BaseProviderCardBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   // view ids mapped to their index in the bound views array
   static {
      sViewsWithIds.put(2131428762, 3);
   }

   public ProviderCardBinding2(View view) {
      // Four slots: 0 is the root card, 1 and 2 are the tagged texts, and 3 is the id-mapped dash
      // image.
      this(view, mapBindings(null, view, 4, null, sViewsWithIds));
   }

   private ProviderCardBinding2(View view, Object[] views) {
      // Slot 2 is passed ahead of slot 1, so the base constructor's parameter order decides which
      // one becomes titleTxt.
      super(null, view, (TextView) views[2], (TextView) views[1]);
      TvDashImageView dashImage = (TvDashImageView) views[3];
      ((ProviderGlassCardView) views[0]).setTag((Object) null);
      ((TextView) this.titleTxt).setTag((Object) null);
      ((TextView) this.subTitleTxt).setTag((Object) null);
      this.setRootTag(view);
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
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      if ((dirty & 3L) != 0L) {
         AppUtils.setTextIfChanged((TextView) this.titleTxt, (String) null);
         AppUtils.setTextIfChanged((TextView) this.subTitleTxt, (String) null);
      }

   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
