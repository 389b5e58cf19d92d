package bindings;

import android.view.View;
import app.databinding2.TabbedLayoutBinding;

/**
 * Binds layout-land-car/activity_download_list: the joined TabbedLayoutBinding looks its views up.
 */
public class ActivityDownloadListLandCarBinding extends TabbedLayoutBinding {
    public ActivityDownloadListLandCarBinding(View root) {
        super(root);
    }
}
