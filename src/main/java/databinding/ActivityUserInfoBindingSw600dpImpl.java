package databinding;

import android.view.View;
import app.databinding2.UserInfoDetailBinding;

/**
 * Binds layout-sw600dp/activity_user_info: the joined UserInfoDetailBinding looks its views up.
 */
public class ActivityUserInfoBindingSw600dpImpl extends UserInfoDetailBinding {
    public ActivityUserInfoBindingSw600dpImpl(View root) {
        super(root);
    }
}
