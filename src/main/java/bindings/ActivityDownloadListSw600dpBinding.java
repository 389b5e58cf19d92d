package bindings;

import android.view.View;
import app.databinding2.TabbedListWithTextBinding;

/**
 * Binds layout-sw600dp/activity_download_list: the joined TabbedListWithTextBinding looks its views up.
 */
public class ActivityDownloadListSw600dpBinding extends TabbedListWithTextBinding {
    public ActivityDownloadListSw600dpBinding(View root) {
        super(root);
    }
}
