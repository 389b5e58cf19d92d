package databinding;

import android.view.View;
import app.databinding2.PlayerFullBinding2;

/**
 * Binds layout/activity_vlc_player: the joined PlayerFullBinding2 looks its views up.
 */
public class ActivityVlcPlayerBindingImpl extends PlayerFullBinding2 {
    public ActivityVlcPlayerBindingImpl(View root) {
        super(root);
    }
}
