package databinding;

import android.view.View;
import app.databinding2.ChannelListBindingImpl;

/**
 * Binds layout/activity_user_list: the joined ChannelListBindingImpl looks its views up.
 */
public class ActivityUserListBindingImpl extends ChannelListBindingImpl {
    public ActivityUserListBindingImpl(View root) {
        super(root);
    }
}
