package bindings;

import android.view.View;
import app.databinding2.MainLayoutBinding;

/**
 * Binds layout-sw600dp/activity_hidden: the joined MainLayoutBinding looks its views up.
 */
public class ActivityHiddenSw600dpBinding extends MainLayoutBinding {
    public ActivityHiddenSw600dpBinding(View root) {
        super(root);
    }
}
