package databinding;

import android.view.View;
import app.databinding2.ChannelListBindingImpl;

/**
 * Binds layout-land-car/activity_user_list: the joined ChannelListBindingImpl looks its views up.
 */
public class ActivityUserListBindingLandCarImpl extends ChannelListBindingImpl {
    public ActivityUserListBindingLandCarImpl(View root) {
        super(root);
    }
}
