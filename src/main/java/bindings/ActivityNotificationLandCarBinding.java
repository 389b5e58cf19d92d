package bindings;

import android.view.View;
import app.databinding2.ToolbarListBinding;

/**
 * Binds layout-land-car/activity_notification: the joined ToolbarListBinding looks its views up.
 */
public class ActivityNotificationLandCarBinding extends ToolbarListBinding {
    public ActivityNotificationLandCarBinding(View root) {
        super(root);
    }
}
