package bindings;

import android.view.View;
import app.databinding2.ToolbarContentBinding;

/**
 * Binds layout/activity_episod_list: the joined ToolbarContentBinding looks its views up.
 */
public class ActivityEpisodListBinding extends ToolbarContentBinding {
    public ActivityEpisodListBinding(View root) {
        super(root);
    }
}
