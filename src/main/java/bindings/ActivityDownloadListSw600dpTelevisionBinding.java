package bindings;

import android.view.View;
import app.databinding2.TabbedListWithTextBinding;

/**
 * Binds layout-sw600dp-television/activity_download_list: the joined TabbedListWithTextBinding looks its views up.
 */
public class ActivityDownloadListSw600dpTelevisionBinding extends TabbedListWithTextBinding {
    public ActivityDownloadListSw600dpTelevisionBinding(View root) {
        super(root);
    }
}
