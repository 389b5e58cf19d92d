package bindings;

import android.view.View;
import app.databinding2.RecyclerLayoutBinding2;

/**
 * Binds layout/activity_epg_list: the joined RecyclerLayoutBinding2 looks its views up.
 */
public class ActivityEpgListBinding extends RecyclerLayoutBinding2 {
    public ActivityEpgListBinding(View root) {
        super(root);
    }
}
