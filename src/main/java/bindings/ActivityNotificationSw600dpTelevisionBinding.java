package bindings;

import android.view.View;
import app.databinding2.ToolbarListBinding;

/**
 * Binds layout-sw600dp-television/activity_notification: the joined ToolbarListBinding looks its views up.
 */
public class ActivityNotificationSw600dpTelevisionBinding extends ToolbarListBinding {
    public ActivityNotificationSw600dpTelevisionBinding(View root) {
        super(root);
    }
}
