package bindings;

import android.view.View;
import app.databinding2.DashboardBinding3;

/**
 * Binds layout-land-car/activity_setting: the joined DashboardBinding3 looks its views up.
 */
public class ActivitySettingLandCarBinding extends DashboardBinding3 {
    public ActivitySettingLandCarBinding(View root) {
        super(root);
    }
}
