/*
 * Holds a player screen's container, PlayerView and three icons, and gives the player and the
 * icons a second set of names. Each alias holds the same reference as its primary field:
 * exoPlayerView and playerView are one view, and so are iconA and imagePlayerStatus.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class PlayerViewBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final PlayerView playerView;

    public final ImageView iconA;
    public final ImageView iconB;
    public final ImageView iconC;
    // The TV series player's names of the same views: the player, the play/pause status icon and
    // the -10/+10 s seek icons.
    public final PlayerView exoPlayerView;
    public final ImageView imagePlayerStatus;
    public final ImageView imageMinus10;
    public final ImageView imagePlus10;

    public PlayerViewBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,

        @NonNull ImageView iconA,
        @NonNull ImageView iconB,
        @NonNull ImageView iconC,

        @NonNull ConstraintLayout container,
        @NonNull PlayerView playerView
    ){
        // Observes no fields; the class only stores views.
        super(bindingComponent, root, 0);

        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        // The aliases are set from the constructor arguments rather than from the fields, so they
        // match even though container and playerView are assigned afterwards.
        this.exoPlayerView = playerView;
        this.imagePlayerStatus = iconA;
        this.imageMinus10 = iconB;
        this.imagePlus10 = iconC;

        this.container = container;
        this.playerView = playerView;
    }
}
