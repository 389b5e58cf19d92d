package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.media3.ui.DefaultTimeBar;
import app.databinding2.PlayerFullBinding2;
import app.databinding2.TvSeriesVlcPlayerBinding;

/**
 * Binds layout/activity_vlc_player: the joined PlayerFullBinding2 looks its views up; the progress
 * tick reads its seek bar and time labels as a TvSeriesVlcPlayerBinding.
 */
public class ActivityVlcPlayerBindingImpl extends PlayerFullBinding2 implements TvSeriesVlcPlayerBinding {

    public ActivityVlcPlayerBindingImpl(View root) {
        super(root);
    }

    @Override
    public DefaultTimeBar getProgressBar() {
        return seekbar;
    }

    @Override
    public TextView getPositionText() {
        return positionText;
    }

    @Override
    public TextView getDurationText() {
        return durationText;
    }
}
