package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.media3.ui.DefaultTimeBar;
import app.databinding2.PlayerControlsBinding;
import app.databinding2.TvMovieVlcPlayerBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for layout/activity_vlc_movie_player, the TV VLC movie player: the video surface and the
 * controls bar, with the time bar and the position and duration labels the progress tick reads as a
 * TvMovieVlcPlayerBinding. It has no variables: the flags only record that one pass is owed.
 */
public final class ActivityVlcMoviePlayerBindingImpl extends PlayerControlsBinding implements TvMovieVlcPlayerBinding {

    public long dirtyFlags = -1L;

    public ActivityVlcMoviePlayerBindingImpl(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private ActivityVlcMoviePlayerBindingImpl(View root, Object[] bindings) {
        super(root.findViewById(R.id.video_surface), root, null, null, null, null, null, null, null, null,
                root.findViewById(R.id.position_text), root.findViewById(R.id.duration_text), null,
                root.findViewById(R.id.controlsLayout), null, root.findViewById(R.id.progress_bar));
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public DefaultTimeBar getProgressBar() {
        return timeBar;
    }

    @Override
    public TextView getPositionText() {
        return currentTimeText;
    }

    @Override
    public TextView getDurationText() {
        return durationText;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
