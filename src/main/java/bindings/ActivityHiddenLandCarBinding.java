package bindings;

import android.view.View;
import app.databinding2.HomeScreenBinding2;

/**
 * Binds layout-land-car/activity_hidden: the joined HomeScreenBinding2 looks its views up.
 */
public class ActivityHiddenLandCarBinding extends HomeScreenBinding2 {
    public ActivityHiddenLandCarBinding(View root) {
        super(root);
    }
}
