package bindings;

import android.view.View;
import app.databinding2.HomeScreenBinding2;

/**
 * Binds layout/activity_hidden: the joined HomeScreenBinding2 looks its views up.
 */
public class ActivityHiddenBinding extends HomeScreenBinding2 {
    public ActivityHiddenBinding(View root) {
        super(root);
    }
}
