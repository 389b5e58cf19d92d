package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.media3.ui.PlayerView;

/**
 * Abstract holder for the player layout. tvChannelName becomes titleText, and videoView becomes
 * playerView.
 */
public abstract class PlayerBaseBinding extends h_2 {

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final PlayerView playerView;

    public PlayerBaseBinding(c_2 _bindingComponent, View _root, ConstraintLayout layoutRoot
        , TextView tvChannelName, PlayerView videoView) {
        super(0, _root, _bindingComponent);
        this.rootLayout = layoutRoot;
        this.titleText = tvChannelName;
        this.playerView = videoView;
    }

}
