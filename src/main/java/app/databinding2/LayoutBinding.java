/*
 * Holds the views of a four-pane player layout as fields set once in the constructor, and finds
 * each pane's volume backdrop and seek bar from the root each time a getter is called. As an
 * abstract ViewDataBinding, it leaves the dirty flags and the rebind to a subclass, and it tells
 * the superclass of zero observable fields. The fields come in sets of four, numbered one to four,
 * and a caller pairs a pane with its player and volume views by that number.
 */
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

    /**
     * The outer view of each pane, in order one to four.
     */
    public final View firstScreen;
    public final View secondScreen;
    public final View thirdScreen;
    public final View fourthScreen;
    /**
     * The frame of each pane, numbered like the panes above and used under these names as they
     * stand.
     */
    public final View exoScrenOne;
    public final View exoScrenTwo;
    public final View exoScrenThree;
    public final View exoScrenFour;
    /**
     * The player view of each pane in the same order; playerTow is the one for pane two.
     */
    public final PlayerView playerOne;
    public final PlayerView playerTow;
    public final PlayerView playerThree;
    public final PlayerView playerFour;
    /**
     * Stored as given; the constructor does not request focus for it.
     */
    public final View focusView;

    /**
     * Ten of the thirteen view arguments share the type View, so a swap compiles and misplaces a
     * pane; the order must match what subclasses pass.
     */
    public LayoutBinding(DataBindingComponent bindingComponent, View root, View firstScreen, View secondScreen, View thirdScreen, View fourthScreen, View exoScrenOne, View exoScrenTwo, View exoScrenThree, View exoScrenFour, PlayerView playerOne, PlayerView playerTow, PlayerView playerThree, PlayerView playerFour, View focusView) {
        // 0 tells the library that no observable fields are tracked here.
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

    // Each screen's volume backdrop and volume bar (MultiScreenListener shows them once its player
    // is ready), looked up by id in the bound layout.
    public View getVolumeOneBgView() { return getRoot().findViewById(com.jalmera.masteriptv.R.id.volumeOneBgView); }
    /**
     * Each getter searches the tree again on every call with nothing cached, so it costs a tree
     * walk each time and returns null if the id is absent.
     */
    public View getVolumeTwoBgView() { return getRoot().findViewById(com.jalmera.masteriptv.R.id.volumeTwoBgView); }
    public View getVolumeThreeBgView() { return getRoot().findViewById(com.jalmera.masteriptv.R.id.volumeThreeBgView); }
    public View getVolumeFourBgView() { return getRoot().findViewById(com.jalmera.masteriptv.R.id.volumeFourBgView); }
    /**
     * The generic findViewById result is cast to SeekBar in the getter, so a view of another type
     * under that id throws ClassCastException there.
     */
    public android.widget.SeekBar getVolumeOneSeekbar() { return getRoot().findViewById(com.jalmera.masteriptv.R.id.volumeOneSeekbar); }
    public android.widget.SeekBar getVolumeTwoSeekbar() { return getRoot().findViewById(com.jalmera.masteriptv.R.id.volumeTwoSeekbar); }
    public android.widget.SeekBar getVolumeThreeSeekbar() { return getRoot().findViewById(com.jalmera.masteriptv.R.id.volumeThreeSeekbar); }
    /**
     * Like the others, it returns null when root has no view with this id.
     */
    public android.widget.SeekBar getVolumeFourSeekbar() { return getRoot().findViewById(com.jalmera.masteriptv.R.id.volumeFourSeekbar); }
}
