package bindings;

import android.view.View;
import app.databinding2.HomeBinding;

/**
 * Binds layout/activity_all_series: the joined HomeBinding looks its views up.
 */
public class ActivityAllSeriesBinding extends HomeBinding {
    public ActivityAllSeriesBinding(View root) {
        super(root);
    }
}
