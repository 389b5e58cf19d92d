package bindings;

import android.view.View;
import app.databinding2.ToolbarListBinding;

/**
 * Binds layout-sw600dp/activity_notification: the joined ToolbarListBinding looks its views up.
 */
public class ActivityNotificationSw600dpBinding extends ToolbarListBinding {
    public ActivityNotificationSw600dpBinding(View root) {
        super(root);
    }
}
