package bindings;

import android.view.View;
import app.databinding2.DashboardV2Binding;

/**
 * Binds layout-sw600dp/activity_setting: the joined DashboardV2Binding looks its views up.
 */
public class ActivitySettingSw600dpBinding extends DashboardV2Binding {
    public ActivitySettingSw600dpBinding(View root) {
        super(root);
    }
}
