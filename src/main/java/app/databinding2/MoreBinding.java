/*
 * Abstract holder for the views of the More tab: eight option buttons, nine cards, twelve images
 * and five text views. A binding is built in one of two ways: a subclass hands in views it has
 * already found, or the second constructor looks up each view by id under the root. Either way
 * every field is final and is set once during construction. No variables are bound, so the binding
 * never writes the text or images shown in these views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalmera.masteriptv.R;

/**
 * Binding of the phone home's More tab (fragment_more): the account header, the option buttons with
 * their cards and icons, the server name, the expiry and the version. No variables are bound.
 */
public abstract class MoreBinding extends ViewDataBinding {
    /**
     * The third button slot is named btnDownloads; the other seven buttons are named by their
     * position.
     */
    public final View btnFirstOption;
    public final View btnSecondOption;
    public final View btnDownloads;
    public final View btnFourthOption;
    public final View btnFifthOption;
    public final View btnSixthOption;
    public final View btnSeventhOption;
    public final View btnEighthOption;
    /**
     * Nine cards: cardHeader and eight numbered item cards.
     */
    public final MaterialCardView cardHeader;
    public final MaterialCardView cardFirstItem;
    public final MaterialCardView cardSecondItem;
    public final MaterialCardView cardThirdItem;
    public final MaterialCardView cardFourthItem;
    public final MaterialCardView cardFifthItem;
    public final MaterialCardView cardSixthItem;
    public final MaterialCardView cardSeventhItem;
    public final MaterialCardView cardEighthItem;
    /**
     * Twelve images: the header icon, the logo and ten numbered icons, two more icons than there
     * are option buttons.
     */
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
    /**
     * Five text views; tvUsername and tvProfileUsername are separate fields, each bound to its own
     * view.
     */
    public final TextView tvUsername;
    public final TextView tvProfileUsername;
    public final TextView tvExpiry;
    public final TextView tvServerName;
    public final TextView tvVersion;

    /**
     * Takes all 34 views already found. The arguments must follow the field order exactly, because
     * many parameters share a type and swapping two of them would still compile.
     */
    public MoreBinding(DataBindingComponent bindingComponent, View root, View btnFirstOption, View btnSecondOption, View btnDownloads, View btnFourthOption, View btnFifthOption, View btnSixthOption, View btnSeventhOption, View btnEighthOption, MaterialCardView cardHeader, MaterialCardView cardFirstItem, MaterialCardView cardSecondItem, MaterialCardView cardThirdItem, MaterialCardView cardFourthItem, MaterialCardView cardFifthItem, MaterialCardView cardSixthItem, MaterialCardView cardSeventhItem, MaterialCardView cardEighthItem, ImageView imageHeaderIcon, ImageView imageLogo, ImageView imageFirstIcon, ImageView imageSecondIcon, ImageView imageThirdIcon, ImageView imageFourthIcon, ImageView imageFifthIcon, ImageView imageSixthIcon, ImageView imageSeventhIcon, ImageView imageEighthIcon, ImageView imageNinthIcon, ImageView imageTenthIcon, TextView tvUsername, TextView tvProfileUsername, TextView tvExpiry, TextView tvServerName, TextView tvVersion) {
        // localFieldCount is fixed at 0 in this form, so the binding observes no fields.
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

    /**
     * The form the mapper's classes of fragment_more take (CardGridBinding, CardGridBinding2, through
     * BaseCardGridBinding): the More tab's views are looked up by id in the layout.
     */
    public MoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // In this form localFieldCount comes from the caller and is passed on unchanged.
        super(bindingComponent, root, localFieldCount);
        // Lookups into a plain View need no cast. Each lookup returns null when the layout has no
        // view with that id, and the field then stays null for the life of the binding.
        this.btnFirstOption = root.findViewById(R.id.more_btn_first_option);
        this.btnSecondOption = root.findViewById(R.id.more_btn_second_option);
        this.btnDownloads = root.findViewById(R.id.more_btn_downloads);
        this.btnFourthOption = root.findViewById(R.id.more_btn_fourth_option);
        this.btnFifthOption = root.findViewById(R.id.more_btn_fifth_option);
        this.btnSixthOption = root.findViewById(R.id.more_btn_sixth_option);
        this.btnSeventhOption = root.findViewById(R.id.more_btn_seventh_option);
        this.btnEighthOption = root.findViewById(R.id.more_btn_eighth_option);
        // These casts are checked at run time. A view with this id but of another class throws
        // ClassCastException while the binding is being built. A missing id gives null, which
        // casts without error.
        this.cardHeader = (MaterialCardView) root.findViewById(R.id.more_card_header);
        this.cardFirstItem = (MaterialCardView) root.findViewById(R.id.more_card_first_item);
        this.cardSecondItem = (MaterialCardView) root.findViewById(R.id.more_card_second_item);
        this.cardThirdItem = (MaterialCardView) root.findViewById(R.id.more_card_third_item);
        this.cardFourthItem = (MaterialCardView) root.findViewById(R.id.more_card_fourth_item);
        this.cardFifthItem = (MaterialCardView) root.findViewById(R.id.more_card_fifth_item);
        this.cardSixthItem = (MaterialCardView) root.findViewById(R.id.more_card_sixth_item);
        this.cardSeventhItem = (MaterialCardView) root.findViewById(R.id.more_card_seventh_item);
        this.cardEighthItem = (MaterialCardView) root.findViewById(R.id.more_card_eighth_item);
        // The ten numbered icons below are looked up in the same way as the header icon and the
        // logo, each under its own more_ id.
        this.imageHeaderIcon = (ImageView) root.findViewById(R.id.more_image_header_icon);
        this.imageLogo = (ImageView) root.findViewById(R.id.more_image_logo);
        this.imageFirstIcon = (ImageView) root.findViewById(R.id.more_image_first_icon);
        this.imageSecondIcon = (ImageView) root.findViewById(R.id.more_image_second_icon);
        this.imageThirdIcon = (ImageView) root.findViewById(R.id.more_image_third_icon);
        this.imageFourthIcon = (ImageView) root.findViewById(R.id.more_image_fourth_icon);
        this.imageFifthIcon = (ImageView) root.findViewById(R.id.more_image_fifth_icon);
        this.imageSixthIcon = (ImageView) root.findViewById(R.id.more_image_sixth_icon);
        this.imageSeventhIcon = (ImageView) root.findViewById(R.id.more_image_seventh_icon);
        this.imageEighthIcon = (ImageView) root.findViewById(R.id.more_image_eighth_icon);
        this.imageNinthIcon = (ImageView) root.findViewById(R.id.more_image_ninth_icon);
        this.imageTenthIcon = (ImageView) root.findViewById(R.id.more_image_tenth_icon);
        // All five text views are looked up and cast in this constructor; nothing here sets their
        // text.
        this.tvUsername = (TextView) root.findViewById(R.id.more_tv_username);
        this.tvProfileUsername = (TextView) root.findViewById(R.id.more_tv_profile_username);
        this.tvExpiry = (TextView) root.findViewById(R.id.more_tv_expiry);
        this.tvServerName = (TextView) root.findViewById(R.id.more_tv_server_name);
        this.tvVersion = (TextView) root.findViewById(R.id.more_tv_version);
    }
}
