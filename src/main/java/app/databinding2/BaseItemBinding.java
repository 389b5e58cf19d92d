/*
 * Abstract binding base for an item or toolbar-style header that holds four images, a title and a
 * card, plus alias getters that let several screens read these views under their own names. The
 * aliases overlap: the back button and the back image both return the same icon, and the
 * notification icon and the header icon both return the cover image.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public abstract class BaseItemBinding extends ViewDataBinding {
   public final ImageView logoImage;
   public final ImageView iconImage;
   public final ImageView coverImage;
   public final ImageView badgeImage;
   public final TextView titleText;
   public final MaterialCardView cardView;

   public BaseItemBinding(DataBindingComponent component, View root, ImageView logoImage, ImageView iconImage, ImageView coverImage, ImageView badgeImage, MaterialCardView cardView, TextView titleText) {
      // Zero observable local fields, so subclasses track no variable changes through this base.
      super(component, root, 0);
      this.logoImage = logoImage;
      this.iconImage = iconImage;
      this.coverImage = coverImage;
      this.badgeImage = badgeImage;
      this.cardView = cardView;
      this.titleText = titleText;
   }

   // The names the offers screen gives these views.
   public ImageView getBtnBack() {
      return iconImage;
   }

   public ImageView getBtnCall() {
      return badgeImage;
   }

   public TextView getTextTitle() {
      return titleText;
   }

   public ImageView getImageBack() {
      return iconImage;
   }

   public MaterialCardView getCardToolbar() {
      return cardView;
   }

   public ImageView getImageLogo() {
      return logoImage;
   }
    // The notification screen names the toolbar's views so.
    public TextView getTxtTitle() { return titleText; }
    public ImageView getImgIcon() { return coverImage; }
    // The user info screen names its header so.
    public View getHeaderContainer() { return getRoot(); }
    public TextView getHeaderTitle() { return titleText; }
    public ImageView getHeaderIcon() { return coverImage; }
    public MaterialCardView getHeaderCard() { return cardView; }
}
