package bindings;

import android.view.View;
import app.databinding2.ToolbarListBinding;

/**
 * Binds layout/activity_notification: the joined ToolbarListBinding looks its views up.
 */
public class ActivityNotificationBinding extends ToolbarListBinding {
    public ActivityNotificationBinding(View root) {
        super(root);
    }
}
