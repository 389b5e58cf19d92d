package bindings;

import android.view.View;
import app.databinding2.HomeToolbarBinding;

/**
 * Binds layout-sw600dp/activity_all_series: the joined HomeToolbarBinding looks its views up.
 */
public class AllSeriesSw600dpBinding extends HomeToolbarBinding {
    public AllSeriesSw600dpBinding(View root) {
        super(root);
    }
}
