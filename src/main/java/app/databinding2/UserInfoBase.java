package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalmera.masteriptv.data.models.UserInfoDataModel;

/**
 * Base of activity_user_info's three bindings (UserInfoBinding, UserInfoBinding2,
 * UserInfoDetailBinding): the root container, the included title toolbar (header), the action
 * button, bottom bar, first card and the six row icons UserInfoActivity styles, the expiry text the
 * account callback writes, and the user the bindings show.
 */
public abstract class UserInfoBase extends ViewDataBinding {
    public final LinearLayout actionButton;
    public final ImageView iconFive;
    public final ImageView lockIcon;
    public final ImageView iconSix;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final MaterialCardView cardOne;
    public final ImageView iconTwo;
    public final ImageView iconOne;
    public final ConstraintLayout container;
    public final BaseItemBinding header;
    public final TextView bottomBar;
    public final TextView expireDate;
    protected UserInfoDataModel mUser;

    public UserInfoBase(DataBindingComponent bindingComponent, View root, LinearLayout actionButton, ImageView iconFive, ImageView lockIcon, ImageView iconSix, ImageView iconThree, ImageView iconFour, MaterialCardView cardOne, ImageView iconTwo, ImageView iconOne, ConstraintLayout container, BaseItemBinding header, TextView bottomBar, TextView expireDate) {
        // One observed field: the included toolbar.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.iconFive = iconFive;
        this.lockIcon = lockIcon;
        this.iconSix = iconSix;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.cardOne = cardOne;
        this.iconTwo = iconTwo;
        this.iconOne = iconOne;
        this.container = container;
        this.header = header;
        this.bottomBar = bottomBar;
        this.expireDate = expireDate;
    }

    public abstract void setUser(UserInfoDataModel user);
}
