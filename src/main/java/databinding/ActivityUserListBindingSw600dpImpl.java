package databinding;

import android.view.View;
import app.databinding2.ChannelListBindingImpl;

/**
 * Binds layout-sw600dp/activity_user_list: the joined ChannelListBindingImpl looks its views up.
 */
public class ActivityUserListBindingSw600dpImpl extends ChannelListBindingImpl {
    public ActivityUserListBindingSw600dpImpl(View root) {
        super(root);
    }
}
