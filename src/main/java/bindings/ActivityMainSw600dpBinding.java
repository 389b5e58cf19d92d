package bindings;

import android.view.View;
import app.databinding2.CategoryBottomNavBinding;

/**
 * Binds layout-sw600dp/activity_main: the joined CategoryBottomNavBinding looks its views up.
 */
public class ActivityMainSw600dpBinding extends CategoryBottomNavBinding {
    public ActivityMainSw600dpBinding(View root) {
        super(root);
    }
}
