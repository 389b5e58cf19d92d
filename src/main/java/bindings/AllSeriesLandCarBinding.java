package bindings;

import android.view.View;
import app.databinding2.MainToolbarBinding;

/**
 * Binds layout-land-car/activity_all_series: the joined MainToolbarBinding looks its views up.
 */
public class AllSeriesLandCarBinding extends MainToolbarBinding {
    public AllSeriesLandCarBinding(View root) {
        super(root);
    }
}
