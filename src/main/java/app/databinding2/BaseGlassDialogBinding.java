/*
 * Abstract binding base for a dialog layout made of a glass-styled card and a RecyclerView list; a
 * subclass supplies both views, and the card is also exposed under the dialog host's own getter
 * name.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

public abstract class BaseGlassDialogBinding extends ViewDataBinding {
   public static final int defaultIndex;
   public final GlassDialogCardView glassCard;

   static {
      defaultIndex = 0;
   }

   public BaseGlassDialogBinding(DataBindingComponent component, View root, GlassDialogCardView glassCard, RecyclerView listView) {
      // No observable local fields are registered.
      super(component, root, 0);
      this.glassCard = glassCard;
      this.listView = listView;
   }

   public final RecyclerView listView;

   // The name the TV new-login host dialog gives this card.
   public GlassDialogCardView getMoreListDialog() {
      return glassCard;
   }
}
