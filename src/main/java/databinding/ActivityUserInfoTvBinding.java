package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.data.models.UserInfoDataModel;

/**
 * Base of the TV account screen's binding (layout activity_tv_user_info; the mapper builds
 * ActivityTvUserInfoBindingImpl): the top band, the loading spinner, the account block
 * (baseUserInfo) and the six row icons UserInfoTvActivity tints, each looked up by id.
 */
public abstract class ActivityUserInfoTvBinding extends ViewDataBinding {
    public final FrameLayout topFrame;
    public final ProgressBar progressBar;
    public final TvUserInfoBaseBinding baseUserInfo;
    public final ImageView isTrialIcon;
    public final ImageView statusIcon;
    public final ImageView createdAtIcon;
    public final ImageView expDateIcon;
    public final ImageView maxConnectionsIcon;
    public final ImageView activeConnectionsIcon;

    protected ActivityUserInfoTvBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.topFrame = root.findViewById(R.id.topFrame);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.baseUserInfo = new TvUserInfoBaseBinding(root.findViewById(R.id.baseUserInfo));
        this.isTrialIcon = root.findViewById(R.id.isTrialIcon);
        this.statusIcon = root.findViewById(R.id.statusIcon);
        this.createdAtIcon = root.findViewById(R.id.createdAtIcon);
        this.expDateIcon = root.findViewById(R.id.expDateIcon);
        this.maxConnectionsIcon = root.findViewById(R.id.maxConnectionsIcon);
        this.activeConnectionsIcon = root.findViewById(R.id.activeConnectionsIcon);
    }

    /** The two date texts of the account block, under the names the account callback writes. */
    public TextView getExpireDate() {
        return baseUserInfo.expireDate;
    }

    public TextView getCreatedDate() {
        return baseUserInfo.createdDate;
    }

    /**
     * Shows the account's name, status, trial flag and connection counts; the dates are left to
     * the caller, which formats them. A null user leaves the texts as they are.
     */
    public void setUserInfo(UserInfoDataModel user) {
        if (user == null) {
            return;
        }
        baseUserInfo.userNameTextview.setText(user.getUsername());
        baseUserInfo.statusText.setText(user.getStatus());
        baseUserInfo.isTrialText.setText("0".equals(user.is_trial()) ? R.string.NA_N : R.string.NA_Y);
        baseUserInfo.maxConnectionsText.setText(user.getMax_connections());
        baseUserInfo.activeConnectionsText.setText(user.getActive_cons());
    }
}
