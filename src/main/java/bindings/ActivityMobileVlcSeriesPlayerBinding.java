package bindings;

import android.view.View;
import app.databinding2.SeriesVlcPlayerBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for layout/activity_mobile_vlc_series_player (SeriesVlcPlayerActivity): the surface, the
 * controls row with its buttons, labels and time bar, the status and seek indicators and the next
 * episode countdown, looked up by id; no view is tagged for binding and there are no variables, so
 * the mapping covers the root (slot 0) alone and the flags only record that one pass is owed.
 */
public final class ActivityMobileVlcSeriesPlayerBinding extends SeriesVlcPlayerBinding {

    public long dirtyFlags = -1L;

    public ActivityMobileVlcSeriesPlayerBinding(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private ActivityMobileVlcSeriesPlayerBinding(View root, Object[] bindings) {
        // The base keeps the status image, the two seek indicators and the countdown in the
        // fullscreen, settings, captions and title slots.
        super(null, root, root.findViewById(R.id.rewindButton), root.findViewById(R.id.fastForwardButton),
            root.findViewById(R.id.playPauseButton), root.findViewById(R.id.nextButton),
            root.findViewById(R.id.previousButton), root.findViewById(R.id.shuffleButton),
            root.findViewById(R.id.repeatButton), root.findViewById(R.id.castButton),
            root.findViewById(R.id.controlsLayout), root.findViewById(R.id.currentTime),
            root.findViewById(R.id.thumbnailView), root.findViewById(R.id.totalTime), root.findViewById(R.id.timeBar),
            root.findViewById(R.id.muteButton), root.findViewById(R.id.imagePlayerStatus),
            root.findViewById(R.id.imageMinus10), root.findViewById(R.id.imagePlus10),
            root.findViewById(R.id.nextEpisodeCountdown), root.findViewById(R.id.subtitleLabel),
            root.findViewById(R.id.videoSurface));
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
