package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.jalmera.masteriptv.R;

/**
 * The account block of the TV account screen (layout tv_user_info_base, included as baseUserInfo
 * in activity_tv_user_info): the user's picture card, name and server logo, the status and trial
 * badges, the two dates with their titles and the connection counts. A plain included layout, so
 * its views are looked up by id in the block's root.
 */
public final class TvUserInfoBaseBinding {
    public final View root;
    public final MaterialCardView cardviewImage;
    public final ImageView userImage;
    public final TextView userNameTextview;
    public final ImageView imageLogo;
    public final TextView statusText;
    public final TextView isTrialText;
    public final TextView expDateTitle;
    public final TextView expireDate;
    public final TextView createdAtTitle;
    public final TextView createdDate;
    public final TextView maxConnectionsText;
    public final TextView activeConnectionsText;

    public TvUserInfoBaseBinding(View root) {
        this.root = root;
        this.cardviewImage = root.findViewById(R.id.cardviewImage);
        this.userImage = root.findViewById(R.id.userImage);
        this.userNameTextview = root.findViewById(R.id.userNameTextview);
        this.imageLogo = root.findViewById(R.id.imageLogo);
        this.statusText = root.findViewById(R.id.statusText);
        this.isTrialText = root.findViewById(R.id.isTrialText);
        this.expDateTitle = root.findViewById(R.id.expDateTitle);
        this.expireDate = root.findViewById(R.id.expireDate);
        this.createdAtTitle = root.findViewById(R.id.createdAtTitle);
        this.createdDate = root.findViewById(R.id.createdDate);
        this.maxConnectionsText = root.findViewById(R.id.maxConnectionsText);
        this.activeConnectionsText = root.findViewById(R.id.activeConnectionsText);
    }

    public View getRoot() {
        return root;
    }
}
