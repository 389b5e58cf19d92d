package bindings;

import android.view.View;
import app.databinding2.MainLayoutBinding;

/**
 * Binds layout-sw600dp-television/activity_hidden: the joined MainLayoutBinding looks its views up.
 */
public class ActivityHiddenSw600dpTelevisionBinding extends MainLayoutBinding {
    public ActivityHiddenSw600dpTelevisionBinding(View root) {
        super(root);
    }
}
