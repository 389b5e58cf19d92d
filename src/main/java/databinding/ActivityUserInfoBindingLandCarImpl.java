package databinding;

import android.view.View;
import app.databinding2.UserInfoBinding2;

/**
 * Binds layout-land-car/activity_user_info: the joined UserInfoBinding2 looks its views up.
 */
public class ActivityUserInfoBindingLandCarImpl extends UserInfoBinding2 {
    public ActivityUserInfoBindingLandCarImpl(View root) {
        super(root);
    }
}
