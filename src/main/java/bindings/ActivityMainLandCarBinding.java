package bindings;

import android.view.View;
import app.databinding2.BottomNavBinding2;

/**
 * Binds layout-land-car/activity_main: the joined BottomNavBinding2 looks its views up.
 */
public class ActivityMainLandCarBinding extends BottomNavBinding2 {
    public ActivityMainLandCarBinding(View root) {
        super(root);
    }
}
