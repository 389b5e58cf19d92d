/*
 * Holds the TV player's control views, nine ImageViews and a media3 DefaultTimeBar, exactly as the
 * subclass that maps the layout hands them in. It binds no variables and tracks no fields; the
 * screen reads these fields directly to move focus.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;

/**
 * The TV player's control row inside player_controls_bg_container, as TvElviTorActivity moves the
 * D-pad focus along it: play/pause in the middle, buttons to its left and right, and the time bar.
 */
public abstract class PlayerControlsBaseBinding extends ViewDataBinding {

    public final ImageView playButton;
    public final ImageView pauseButton;
    public final ImageView leftEdgeButton;
    public final ImageView leftOfPlayButton;
    public final ImageView rightOfPlayButton;
    public final ImageView secondRightButton;
    public final ImageView thirdRightButton;
    public final ImageView fourthRightButton;
    public final ImageView rightEdgeButton;
    /**
     * media3's DefaultTimeBar draws the position, buffered position and duration and can be
     * dragged to seek.
     */
    public final DefaultTimeBar timeBar;

    public PlayerControlsBaseBinding(DataBindingComponent bindingComponent, View root, ImageView playButton, ImageView pauseButton, ImageView leftEdgeButton, ImageView leftOfPlayButton, ImageView rightOfPlayButton, ImageView secondRightButton, ImageView thirdRightButton, ImageView fourthRightButton, ImageView rightEdgeButton, DefaultTimeBar timeBar) {
        // 0 observable fields; each view is stored as passed, null included.
        super(bindingComponent, root, 0);
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.leftEdgeButton = leftEdgeButton;
        this.leftOfPlayButton = leftOfPlayButton;
        this.rightOfPlayButton = rightOfPlayButton;
        this.secondRightButton = secondRightButton;
        this.thirdRightButton = thirdRightButton;
        this.fourthRightButton = fourthRightButton;
        this.rightEdgeButton = rightEdgeButton;
        this.timeBar = timeBar;
    }
}
