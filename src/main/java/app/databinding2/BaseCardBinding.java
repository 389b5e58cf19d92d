/*
 * Abstract data-binding base for a card layout that keeps final references to a divider, the card,
 * its inner constraint layout, a title and an icon, all supplied by a subclass constructor.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public abstract class BaseCardBinding extends ViewDataBinding {
   public static final int defaultIndex;
   public final ImageView iconImage;
   public final TextView titleText;
   public final ConstraintLayout containerLayout;
   public final MaterialCardView cardView;
   public final View dividerView;

   static {
      defaultIndex = 0;
   }

   public BaseCardBinding(DataBindingComponent component, View root, View dividerView, MaterialCardView cardView, ConstraintLayout containerLayout, TextView titleText, ImageView iconImage) {
      // The third argument, 0, is the number of observable local fields, so this base tracks no
      // variable changes.
      super(component, root, 0);
      this.dividerView = dividerView;
      this.cardView = cardView;
      this.containerLayout = containerLayout;
      this.titleText = titleText;
      this.iconImage = iconImage;
   }
}
