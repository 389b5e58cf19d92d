package bindings;

import android.view.View;
import app.databinding2.ScreenBinding;

/**
 * Binds layout/activity_catch_up: the joined ScreenBinding looks its views up.
 */
public class ActivityCatchUpBinding extends ScreenBinding {
    public ActivityCatchUpBinding(View root) {
        super(root);
    }
}
