package bindings;

import android.view.View;
import app.databinding2.TabbedListBinding;

/**
 * Binds layout/activity_download_list: the joined TabbedListBinding looks its views up.
 */
public class ActivityDownloadListBinding extends TabbedListBinding {
    public ActivityDownloadListBinding(View root) {
        super(root);
    }
}
