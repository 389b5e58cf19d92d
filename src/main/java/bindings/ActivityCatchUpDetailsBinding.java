package bindings;

import android.view.View;
import app.databinding2.HomeScreenBinding;

/**
 * Binds layout/activity_catch_up_details: the joined HomeScreenBinding looks its views up.
 */
public class ActivityCatchUpDetailsBinding extends HomeScreenBinding {
    public ActivityCatchUpDetailsBinding(View root) {
        super(root);
    }
}
