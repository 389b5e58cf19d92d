/*
 * Holds a player screen's controls layout, three icons and a media3 PlayerView, with no observable
 * fields. Each icon is reachable through two fields that hold the same reference, so either name
 * reads the same view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class PlayerControlsBaseBinding3 extends ViewDataBinding {

    // variables
    public final ConstraintLayout controlsLayout;
    public final ImageView forwardButton;
    public final ImageView pauseButton;
    public final ImageView playButton;
    public final PlayerView playerView;
    // The screens' names of the same views: the play/pause status icon and the -10/+10 s seek icons.
    public final ImageView imagePlayerStatus;
    public final ImageView imageMinus10;
    public final ImageView imagePlus10;

    public PlayerControlsBaseBinding3(DataBindingComponent c_2Var, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout,
                                      PlayerView playerView) {
        super(c_2Var, view, 0);
        this.playButton = imageView;
        this.pauseButton = imageView2;
        this.forwardButton = imageView3;
        this.controlsLayout = constraintLayout;
        this.playerView = playerView;
        // These are the same objects as playButton, pauseButton and forwardButton. For example,
        // imageMinus10 == pauseButton is true, so a change made through one name shows under the
        // other.
        this.imagePlayerStatus = imageView;
        this.imageMinus10 = imageView2;
        this.imagePlus10 = imageView3;
    }
}
