/*
 * Holds a player screen's root layout, one text view and a media3 PlayerView as final fields, with
 * no expressions of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class PlayerBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    // The series player's name for the same view: the next-episode countdown.
    public final TextView nextEpisodeCountdown;
    public final PlayerView playerView;

    public PlayerBaseBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout layoutRoot
        , TextView tvChannelName, PlayerView videoView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = layoutRoot;
        this.titleText = tvChannelName;
        // This is the same TextView as titleText, so writing through either field changes one
        // view.
        this.nextEpisodeCountdown = tvChannelName;
        this.playerView = videoView;
    }

}
