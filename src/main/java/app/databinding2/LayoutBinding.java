package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

/**
 * The multi-screen player: four panes, the clickable frame and the player view of each pane, and
 * the view that takes focus when the layout changes.
 */
public abstract class LayoutBinding extends ViewDataBinding {

    public final View firstScreen;
    public final View secondScreen;
    public final View thirdScreen;
    public final View fourthScreen;
    public final View exoScrenOne;
    public final View exoScrenTwo;
    public final View exoScrenThree;
    public final View exoScrenFour;
    public final PlayerView playerOne;
    public final PlayerView playerTow;
    public final PlayerView playerThree;
    public final PlayerView playerFour;
    public final View focusView;

    public LayoutBinding(DataBindingComponent bindingComponent, View root, View firstScreen, View secondScreen, View thirdScreen, View fourthScreen, View exoScrenOne, View exoScrenTwo, View exoScrenThree, View exoScrenFour, PlayerView playerOne, PlayerView playerTow, PlayerView playerThree, PlayerView playerFour, View focusView) {
        super(bindingComponent, root, 0);
        this.firstScreen = firstScreen;
        this.secondScreen = secondScreen;
        this.thirdScreen = thirdScreen;
        this.fourthScreen = fourthScreen;
        this.exoScrenOne = exoScrenOne;
        this.exoScrenTwo = exoScrenTwo;
        this.exoScrenThree = exoScrenThree;
        this.exoScrenFour = exoScrenFour;
        this.playerOne = playerOne;
        this.playerTow = playerTow;
        this.playerThree = playerThree;
        this.playerFour = playerFour;
        this.focusView = focusView;
    }
}
