package databinding;

import android.view.View;
import app.databinding2.UserInfoBinding;

/**
 * Binds layout/activity_user_info: the joined UserInfoBinding looks its views up.
 */
public class ActivityUserInfoBindingImpl extends UserInfoBinding {
    public ActivityUserInfoBindingImpl(View root) {
        super(root);
    }
}
