package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the phone home's More tab (fragment_more): the account header, the option buttons with
 * their cards and icons, the server name, the expiry and the version. No variables are bound.
 */
public abstract class MoreBinding extends ViewDataBinding {
    public final View btnFirstOption;
    public final View btnSecondOption;
    public final View btnDownloads;
    public final View btnFourthOption;
    public final View btnFifthOption;
    public final View btnSixthOption;
    public final View btnSeventhOption;
    public final View btnEighthOption;
    public final MaterialCardView cardHeader;
    public final MaterialCardView cardFirstItem;
    public final MaterialCardView cardSecondItem;
    public final MaterialCardView cardThirdItem;
    public final MaterialCardView cardFourthItem;
    public final MaterialCardView cardFifthItem;
    public final MaterialCardView cardSixthItem;
    public final MaterialCardView cardSeventhItem;
    public final MaterialCardView cardEighthItem;
    public final ImageView imageHeaderIcon;
    public final ImageView imageLogo;
    public final ImageView imageFirstIcon;
    public final ImageView imageSecondIcon;
    public final ImageView imageThirdIcon;
    public final ImageView imageFourthIcon;
    public final ImageView imageFifthIcon;
    public final ImageView imageSixthIcon;
    public final ImageView imageSeventhIcon;
    public final ImageView imageEighthIcon;
    public final ImageView imageNinthIcon;
    public final ImageView imageTenthIcon;
    public final TextView tvUsername;
    public final TextView tvProfileUsername;
    public final TextView tvExpiry;
    public final TextView tvServerName;
    public final TextView tvVersion;

    public MoreBinding(DataBindingComponent bindingComponent, View root, View btnFirstOption, View btnSecondOption, View btnDownloads, View btnFourthOption, View btnFifthOption, View btnSixthOption, View btnSeventhOption, View btnEighthOption, MaterialCardView cardHeader, MaterialCardView cardFirstItem, MaterialCardView cardSecondItem, MaterialCardView cardThirdItem, MaterialCardView cardFourthItem, MaterialCardView cardFifthItem, MaterialCardView cardSixthItem, MaterialCardView cardSeventhItem, MaterialCardView cardEighthItem, ImageView imageHeaderIcon, ImageView imageLogo, ImageView imageFirstIcon, ImageView imageSecondIcon, ImageView imageThirdIcon, ImageView imageFourthIcon, ImageView imageFifthIcon, ImageView imageSixthIcon, ImageView imageSeventhIcon, ImageView imageEighthIcon, ImageView imageNinthIcon, ImageView imageTenthIcon, TextView tvUsername, TextView tvProfileUsername, TextView tvExpiry, TextView tvServerName, TextView tvVersion) {
        super(bindingComponent, root, 0);
        this.btnFirstOption = btnFirstOption;
        this.btnSecondOption = btnSecondOption;
        this.btnDownloads = btnDownloads;
        this.btnFourthOption = btnFourthOption;
        this.btnFifthOption = btnFifthOption;
        this.btnSixthOption = btnSixthOption;
        this.btnSeventhOption = btnSeventhOption;
        this.btnEighthOption = btnEighthOption;
        this.cardHeader = cardHeader;
        this.cardFirstItem = cardFirstItem;
        this.cardSecondItem = cardSecondItem;
        this.cardThirdItem = cardThirdItem;
        this.cardFourthItem = cardFourthItem;
        this.cardFifthItem = cardFifthItem;
        this.cardSixthItem = cardSixthItem;
        this.cardSeventhItem = cardSeventhItem;
        this.cardEighthItem = cardEighthItem;
        this.imageHeaderIcon = imageHeaderIcon;
        this.imageLogo = imageLogo;
        this.imageFirstIcon = imageFirstIcon;
        this.imageSecondIcon = imageSecondIcon;
        this.imageThirdIcon = imageThirdIcon;
        this.imageFourthIcon = imageFourthIcon;
        this.imageFifthIcon = imageFifthIcon;
        this.imageSixthIcon = imageSixthIcon;
        this.imageSeventhIcon = imageSeventhIcon;
        this.imageEighthIcon = imageEighthIcon;
        this.imageNinthIcon = imageNinthIcon;
        this.imageTenthIcon = imageTenthIcon;
        this.tvUsername = tvUsername;
        this.tvProfileUsername = tvProfileUsername;
        this.tvExpiry = tvExpiry;
        this.tvServerName = tvServerName;
        this.tvVersion = tvVersion;
    }
}
