package bindings;

import android.view.View;
import app.databinding2.BottomNavBinding;

/**
 * Binds layout/activity_main: the joined BottomNavBinding looks its views up.
 */
public class ActivityMainBinding extends BottomNavBinding {
    public ActivityMainBinding(View root) {
        super(root);
    }
}
