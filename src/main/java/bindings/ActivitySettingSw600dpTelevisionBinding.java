package bindings;

import android.view.View;
import app.databinding2.DashboardV2Binding;

/**
 * Binds layout-sw600dp-television/activity_setting: the joined DashboardV2Binding looks its views up.
 */
public class ActivitySettingSw600dpTelevisionBinding extends DashboardV2Binding {
    public ActivitySettingSw600dpTelevisionBinding(View root) {
        super(root);
    }
}
