package bindings;

import android.view.View;
import app.databinding2.MovieVlcPlayerBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for layout/activity_movie_vlc_player (MovieVlcPlayerActivity): the surface, the controls
 * overlay with its buttons, labels and time bar, looked up by id; no view is tagged for binding and
 * there are no variables, so the mapping covers the root (slot 0) alone and the flags only record
 * that one pass is owed.
 */
public final class ActivityMovieVlcPlayerBinding extends MovieVlcPlayerBinding {

    public long dirtyFlags = -1L;

    public ActivityMovieVlcPlayerBinding(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private ActivityMovieVlcPlayerBinding(View root, Object[] bindings) {
        super(root.findViewById(R.id.videoSurface), root, root.findViewById(R.id.btnPlayerFullscreen),
            root.findViewById(R.id.buttonLive), root.findViewById(R.id.buttonMute), root.findViewById(R.id.buttonNext),
            root.findViewById(R.id.buttonPrevious), root.findViewById(R.id.buttonRepeat),
            root.findViewById(R.id.buttonSubtitle), root.findViewById(R.id.buttonVideoSettings),
            root.findViewById(R.id.durationTextView), root.findViewById(R.id.positionTextView),
            root.findViewById(R.id.titleText), root.findViewById(R.id.videoControlsOverlay), null,
            root.findViewById(R.id.timeBar));
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
