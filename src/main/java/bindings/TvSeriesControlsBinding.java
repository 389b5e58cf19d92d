/*
 * Holds the views of the TV episode player's control row and hands them to the shared
 * player-controls base binding. The constructor receives every view already found, so this class
 * only stores them. viewsWithIds maps each control's resource id to its slot in the array a
 * mapping pass fills. With no variables or observables, the flag word only records whether a pass
 * is owed, and each access to it is under the object's monitor.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import databinding.PlayerControlsBaseBinding;
import androidx.media3.ui.DefaultTimeBar;
import com.jalmera.masteriptv.R;

/**
 * Binding for tv_series_custom_controls, the TV episode player's controls (TvElviTorActivity binds its
 * root, player_controls_bg_container, as the control row the D-pad walks: previous, rewind,
 * play/pause, forward, audio, subtitles, episodes, next episode). It has no variables: the flags only
 * record that a pass is owed.
 */
public final class TvSeriesControlsBinding extends PlayerControlsBaseBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // Values are slots in the mapped-views array, not view ids; for example,
        // R.id.exo_play_pause lands in slot 15.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.time_bar, 5);
        viewsWithIds.put(R.id.previous_button, 8);
        viewsWithIds.put(R.id.next_button, 9);
        viewsWithIds.put(R.id.exo_rew, 10);
        viewsWithIds.put(R.id.exo_ffwd, 11);
        viewsWithIds.put(R.id.exo_audio_track, 13);
        viewsWithIds.put(R.id.exo_subtitle, 14);
        viewsWithIds.put(R.id.exo_play_pause, 15);
        viewsWithIds.put(R.id.select_episodes, 16);
    }

    public final ImageView playPauseButton;
    public final ImageView rewindButton;
    public final ImageView forwardButton;
    public final ImageView episodesButton;
    public final ConstraintLayout rootLayout;
    public final ImageView previousButton;
    public final ImageView subtitleButton;
    public final ImageView audioButton;
    public final DefaultTimeBar timeBar;
    public final ImageView nextButton;

    /**
     * Starts at -1 (all bits set) because this constructor does not call invalidateAll, so
     * hasPendingBindings is true until executeBindings writes 0.
     */
    public long dirtyFlags = -1L;

    public TvSeriesControlsBinding(DataBindingComponent bindingComponent, View root, ImageView playPauseButton, ImageView rewindButton, ImageView forwardButton, ImageView episodesButton, ConstraintLayout rootLayout, ImageView previousButton, ImageView subtitleButton, ImageView audioButton, DefaultTimeBar timeBar, ImageView nextButton) {
        // The base class takes the views in its own parameter order, which differs from this
        // constructor's, so a new control has to be placed in both the call and the fields.
        super(bindingComponent, root, playPauseButton, playPauseButton, previousButton, rewindButton, forwardButton,
                audioButton, subtitleButton, episodesButton, nextButton, timeBar);
        this.playPauseButton = playPauseButton;
        this.rewindButton = rewindButton;
        this.forwardButton = forwardButton;
        this.episodesButton = episodesButton;
        this.rootLayout = rootLayout;
        this.previousButton = previousButton;
        this.subtitleButton = subtitleButton;
        this.audioButton = audioButton;
        this.timeBar = timeBar;
        this.nextButton = nextButton;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind means the scheduled pass sees work owed, and
            // executeBindings then resets it to 0.
            dirtyFlags = 0x1L;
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
        // Accepts any variable id and stores nothing, because the layout has no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so a pass only clears the owed flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
