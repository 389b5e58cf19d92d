/*
 * Abstract holder for a MaterialCardView, three TextViews and a nullable UserInfoDataModel
 * reference. The constructor sets the four views once and reserves no observed fields in
 * ViewDataBinding.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmera.masteriptv.data.models.UserInfoDataModel;
import com.google.android.material.card.MaterialCardView;

public abstract class UserInfoBinding3 extends ViewDataBinding {

    /**
     * Fixed at 0 by the static block.
     */
    public final static int kind;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView expiryText;

    @NonNull
    public final TextView nameText;

    /**
     * Not set by the constructor, so it is null until assigned, and readers must allow for that.
     */
    @Nullable
    public UserInfoDataModel userInfo;

    static {
        kind = 0;
    }

    public UserInfoBinding3(DataBindingComponent bindingComponent, View root, MaterialCardView card, TextView nameText, TextView emailText, TextView expiryText) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.nameText = nameText;
        this.emailText = emailText;
        this.expiryText = expiryText;
    }

}
